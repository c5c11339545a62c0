/*
 * Wraps an AlertData together with a sender name and a user id as one Gson-mapped object, with
 * accessors and a toString that nests the alert's own summary.
 */
package com.cymeno.treadmill.trainer.model.videocallnotification;

import com.google.gson.annotations.SerializedName;

public class VideoCallNotificationRequest
{
    @SerializedName("alertData")
    private AlertData alertData;

    @SerializedName("fromName")
    private String fromName;

    @SerializedName("userId")
    private int userId;

    public AlertData getAlertData() {
        return alertData;
    }

    public String getFromName() {
        return fromName;
    }

    public int getUserId() {
        return userId;
    }

    public void setAlertData(AlertData alertData) {
        this.alertData = alertData;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
    @Override
    public String toString(){
        // Embeds alertData through its toString inside quotes, e.g.
        // VideoCallNotificationRequest{fromName = 'A',alertData = 'AlertData{trainer_Name =
        // 'B',roomId = 'r1'}',userId = '7'}; a null alertData prints as null.
        String returnStatement = "VideoCallNotificationRequest{fromName = '"+fromName+'\''+",alertData = '"+alertData+'\'';
           returnStatement +=",userId = '"+userId+'\'';
        returnStatement +="}";
        return returnStatement;
    }
}

/*
 * Gson envelope for a personal leave-history reply: a success flag, a Data page of leave entries,
 * and a message. It has getters only, so Gson sets its fields by reflection.
 */
package com.cymeno.treadmill.trainer.model.leavehistory;

import com.google.gson.annotations.SerializedName;

public class PersonalLeaveHistoryResponse {
    @SerializedName("success")
    private boolean success ;

    @SerializedName("data")
    private Data data ;

    @SerializedName("message")
    private String message ;

    public Data getData() {
        return data;
    }

    public Object getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }
}

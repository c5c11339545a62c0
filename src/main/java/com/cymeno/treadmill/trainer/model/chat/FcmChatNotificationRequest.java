/*
 * Describes a push notification request that Gson writes with the target under the JSON key "to"
 * and the payload under "notification".
 */
package com.cymeno.treadmill.trainer.model.chat;

import com.google.gson.annotations.SerializedName;

public class FcmChatNotificationRequest {
    /**
     * The Java field name differs from its JSON key, and getTo and setTo read and write this
     * field, so renaming the field leaves the wire format unchanged.
     */
    @com.google.gson.annotations.SerializedName("to")
    private String registration_ids;

    @SerializedName("notification")
    private Notification notification;
    
	public Notification getNotification() {
		return this.notification;
	}

    public String getTo() {
        return this.registration_ids;
    }

	public void setNotification(Notification notification){
		this.notification = notification;
	}

    public void setTo(String registration_ids) {
        this.registration_ids = registration_ids;
    }
    
	@Override
 	public String toString() {
		return 
			"Response{" + 
			"notification = '" + notification + '\'' + ",to = '" + registration_ids + '\'' +
			"}";
		}
}

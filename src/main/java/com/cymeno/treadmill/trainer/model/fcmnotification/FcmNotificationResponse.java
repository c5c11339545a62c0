/*
 * Maps a reply carrying a nested notification object and a success flag, which stays false when
 * its key is absent.
 */
package com.cymeno.treadmill.trainer.model.fcmnotification;

import com.google.gson.annotations.SerializedName;

public class FcmNotificationResponse
{
	@SerializedName("notification")
	private Notification notification;

	@SerializedName("success")
	private boolean success;

	public Notification getNotification()
	{
		return notification;
	}

	public boolean isSuccess()
	{
		return success;
	}

	public void setNotification(Notification notification)
	{
		this.notification = notification;
	}

	public void setSuccess(boolean success)
	{
		this.success = success;
	}

	/**
	 * Concatenation calls the nested Notification's own toString, and prints null when no
	 * notification was set.
	 */
	@Override
 	public String toString()
	{
		return 
			"FcmNotificationResponse{" + 
			"notification = '" + notification + '\'' + 
			",success = '" + success + '\'' + 
			"}";
		}
}

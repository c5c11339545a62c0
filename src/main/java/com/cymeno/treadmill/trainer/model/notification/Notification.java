/*
 * Holds one notification record that Gson maps from JSON, where snake_case keys such as user_read
 * and id_sender land in camelCase fields. Apart from plain getters and setters, toString prints
 * every field, labelled with its JSON key.
 */
package com.cymeno.treadmill.trainer.model.notification;

import com.google.gson.annotations.SerializedName;

public class Notification{

	@SerializedName("notification")
	private String notification;

	/**
	 * The read state is kept as an int, not a boolean, so it holds whatever number the JSON
	 * carries; a missing key leaves it at 0.
	 */
	@SerializedName("user_read")
	private int userRead;

	@SerializedName("app_name_receiver")
	private String appNameReceiver;

	/**
	 * Kept as a plain String; this class does not parse any structure inside it.
	 */
	@SerializedName("data")
	private String data;

	@SerializedName("app_name_sender")
	private String appNameSender;

	@SerializedName("created")
	private String created;

	@SerializedName("id")
	private int id;

	/**
	 * The receiver id is a String while the sender id is an int, so comparing the two needs a
	 * conversion first.
	 */
	@SerializedName("id_receiver")
	private String idReceiver;

	@SerializedName("id_sender")
	private int idSender;

	public String getAppNameReceiver(){
		return appNameReceiver;
	}

	public String getAppNameSender(){
		return appNameSender;
	}

	public String getCreated(){
		return created;
	}

	public String getData(){
		return data;
	}

	public int getId(){
		return id;
	}

	public String getIdReceiver(){
		return idReceiver;
	}

	public int getIdSender(){
		return idSender;
	}

	public String getNotification(){
		return notification;
	}

	public int getUserRead(){
		return userRead;
	}

	public void setAppNameReceiver(String appNameReceiver){
		this.appNameReceiver = appNameReceiver;
	}

	public void setAppNameSender(String appNameSender){
		this.appNameSender = appNameSender;
	}

	public void setCreated(String created){
		this.created = created;
	}

	public void setData(String data){
		this.data = data;
	}

	public void setId(int id){
		this.id = id;
	}

	public void setIdReceiver(String idReceiver){
		this.idReceiver = idReceiver;
	}

	public void setIdSender(int idSender){
		this.idSender = idSender;
	}

	public void setNotification(String notification){
		this.notification = notification;
	}

	public void setUserRead(int userRead){
		this.userRead = userRead;
	}

	/**
	 * Builds the text by concatenation, wrapping each value in single quotes after its JSON key
	 * name; null strings appear as the word null.
	 */
	@Override
 	public String toString(){
		return 
			"DataItem{" + 
			"notification = '" + notification + '\'' + 
			",user_read = '" + userRead + '\'' + 
			",app_name_receiver = '" + appNameReceiver + '\'' + 
			",data = '" + data + '\'' + 
			",app_name_sender = '" + appNameSender + '\'' + 
			",created = '" + created + '\'' + 
			",id = '" + id + '\'' + 
			",id_receiver = '" + idReceiver + '\'' + 
			",id_sender = '" + idSender + '\'' + 
			"}";
		}
}

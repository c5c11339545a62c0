/*
 * Carries a result record read by Gson: affected and changed row counts, an insert id, warning and
 * field counts, a server status, a protocol41 flag and a message. Gson fills the private fields by
 * reflection through their @SerializedName keys, so the setters are needed only when code builds
 * one by hand.
 */
package com.cymeno.treadmill.trainer.model.scheduleclass;

import com.google.gson.annotations.SerializedName;

public class Data{

	/**
	 * Keys missing from the JSON leave these ints at 0, so a 0 here can't be told apart from an
	 * absent value.
	 */
	@SerializedName("affectedRows")
	private int affectedRows;

	@SerializedName("changedRows")
	private int changedRows;

	@SerializedName("fieldCount")
	private int fieldCount;

	@SerializedName("insertId")
	private int insertId;

	@SerializedName("message")
	private String message;

	@SerializedName("protocol41")
	private boolean protocol41;

	@SerializedName("serverStatus")
	private int serverStatus;

	@SerializedName("warningCount")
	private int warningCount;

	public int getAffectedRows(){
		return affectedRows;
	}

	public int getChangedRows(){
		return changedRows;
	}

	public int getFieldCount(){
		return fieldCount;
	}

	public int getInsertId(){
		return insertId;
	}

	public String getMessage(){
		return message;
	}

	public int getServerStatus(){
		return serverStatus;
	}

	public int getWarningCount(){
		return warningCount;
	}

	public boolean isProtocol41(){
		return protocol41;
	}

	public void setAffectedRows(int affectedRows) {
		this.affectedRows = affectedRows;
	}

	public void setChangedRows(int changedRows) {
		this.changedRows = changedRows;
	}

	public void setFieldCount(int fieldCount) {
		this.fieldCount = fieldCount;
	}

	public void setInsertId(int insertId) {
		this.insertId = insertId;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setProtocol41(boolean protocol41) {
		this.protocol41 = protocol41;
	}

	public void setServerStatus(int serverStatus) {
		this.serverStatus = serverStatus;
	}

	public void setWarningCount(int warningCount) {
		this.warningCount = warningCount;
	}

	/**
	 * Labels follow the JSON keys in a fixed order that differs from the field order. Every value,
	 * numbers included, is wrapped in single quotes, so a null message prints as 'null'.
	 */
	@Override
 	public String toString(){
		return 
			"Data{" + 
			"fieldCount = '" + fieldCount + '\'' + 
			",serverStatus = '" + serverStatus + '\'' + 
			",protocol41 = '" + protocol41 + '\'' + 
			",changedRows = '" + changedRows + '\'' + 
			",affectedRows = '" + affectedRows + '\'' + 
			",warningCount = '" + warningCount + '\'' + 
			",message = '" + message + '\'' + 
			",insertId = '" + insertId + '\'' + 
			"}";
		}
}

/*
 * Gson shape for the data object inside DeleteFcmTokenResponse, holding counters and status
 * values, a message string and an insert id. Every field maps to a JSON key of the same name, so
 * no renaming takes place.
 */
package com.cymeno.treadmill.trainer.model.deletefcmtoken;

import com.google.gson.annotations.SerializedName;

public class Data {

	@SerializedName("fieldCount")
	private int fieldCount;

	@SerializedName("serverStatus")
	private int serverStatus;

	/**
	 * Because this is a boolean, its getter is isProtocol41 rather than a get-style name,
	 * following the bean convention used across these models.
	 */
	@SerializedName("protocol41")
	private boolean protocol41;

	@SerializedName("changedRows")
	private int changedRows;

	/**
	 * Missing numeric keys parse as 0, so a 0 here cannot tell an absent key from a reported zero.
	 */
	@SerializedName("affectedRows")
	private int affectedRows;

	@SerializedName("warningCount")
	private int warningCount;

	/**
	 * Null when the key is absent or set to JSON null.
	 */
	@SerializedName("message")
	private String message;

	@SerializedName("insertId")
	private int insertId;

	public int getFieldCount() {
		return fieldCount;
	}

	public int getServerStatus() {
		return serverStatus;
	}

	public boolean isProtocol41() {
		return protocol41;
	}

	public int getChangedRows() {
		return changedRows;
	}

	public int getAffectedRows() {
		return affectedRows;
	}

	public int getWarningCount() {
		return warningCount;
	}

	public String getMessage() {
		return message;
	}

	public int getInsertId() {
		return insertId;
	}

	public void setFieldCount(int fieldCount) {
		this.fieldCount = fieldCount;
	}

	public void setServerStatus(int serverStatus) {
		this.serverStatus = serverStatus;
	}

	public void setProtocol41(boolean protocol41) {
		this.protocol41 = protocol41;
	}

	public void setChangedRows(int changedRows) {
		this.changedRows = changedRows;
	}

	public void setAffectedRows(int affectedRows) {
		this.affectedRows = affectedRows;
	}

	public void setWarningCount(int warningCount) {
		this.warningCount = warningCount;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setInsertId(int insertId) {
		this.insertId = insertId;
	}

	/**
	 * Output uses the Java field names, which match the JSON keys here, and quotes every value,
	 * including numbers and the boolean.
	 */
	@Override
 	public String toString() {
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

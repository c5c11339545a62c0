/*
 * Holds the counters and status fields that Gson reads from a JSON reply object, one field per key
 * named in its @SerializedName. Keys absent from the reply leave the int fields at 0, the flag at
 * false and message at null. The getters and setters only read and write those fields, and
 * toString prints them for logging.
 */
package com.cymeno.treadmill.trainer.model.deletescheduleclass;

import com.google.gson.annotations.SerializedName;

public class Data
{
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

	/**
	 * Bound to the key protocol41; its getter uses the boolean is-prefix form isProtocol41, not
	 * getProtocol41.
	 */
	@SerializedName("protocol41")
	private boolean protocol41;

	@SerializedName("serverStatus")
	private int serverStatus;

	@SerializedName("warningCount")
	private int warningCount;

	public int getAffectedRows()
	{
		return affectedRows;
	}

	public int getChangedRows()
	{
		return changedRows;
	}

	public int getFieldCount()
	{
		return fieldCount;
	}

	public int getInsertId()
	{
		return insertId;
	}

	public String getMessage()
	{
		return message;
	}

	public int getServerStatus()
	{
		return serverStatus;
	}

	public int getWarningCount()
	{
		return warningCount;
	}

	public boolean isProtocol41()
	{
		return protocol41;
	}

	public void setAffectedRows(int affectedRows)
	{
		this.affectedRows = affectedRows;
	}

	public void setChangedRows(int changedRows)
	{
		this.changedRows = changedRows;
	}

	public void setFieldCount(int fieldCount)
	{
		this.fieldCount = fieldCount;
	}

	public void setInsertId(int insertId)
	{
		this.insertId = insertId;
	}

	public void setMessage(String message)
	{
		this.message = message;
	}

	public void setProtocol41(boolean protocol41)
	{
		this.protocol41 = protocol41;
	}

	public void setServerStatus(int serverStatus)
	{
		this.serverStatus = serverStatus;
	}

	public void setWarningCount(int warningCount)
	{
		this.warningCount = warningCount;
	}

	/**
	 * Labels each value with its JSON key, in an order that differs from the field order, and
	 * quotes numbers too, so an insertId of 7 shows as insertId = '7'.
	 */
	@Override
 	public String toString()
	{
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

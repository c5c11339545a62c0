package com.cymeno.treadmill.trainer.model.autoupdate;

import e.k.c.d0.b;

import java.util.List;

/**
 * Reply to the update check; data is a list of update entries and stays null if the key is
 * missing.
 */
public class AutoUpdateResponse {

	@b("data")
	private List<Details> data;

	@b("success")
	private boolean success;

	@b("message")
	private String message;

	public List<Details> getData(){
		return data;
	}

	public String getMessage(){
		return message;
	}

	public boolean isSuccess(){
		return success;
	}
}

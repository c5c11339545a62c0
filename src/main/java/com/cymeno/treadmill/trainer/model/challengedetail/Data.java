/*
 * Wraps a challenge-detail payload, which Gson fills with a list from members and one Challenge
 * from challenge. Either one stays null when its key is absent.
 */
package com.cymeno.treadmill.trainer.model.challengedetail;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data{

	@SerializedName("members")
	private List<MembersItem> members;

	@SerializedName("challenge")
	private Challenge challenge;

	/**
	 * Returns the stored list itself, so any change made through it changes this object too.
	 */
	public List<MembersItem> getMembers(){
		return members;
	}

	public Challenge getChallenge() {
		return challenge;
	}

	public void setMembers(List<MembersItem> members) {
		this.members = members;
	}

	public void setChallenge(Challenge challenge) {
		this.challenge = challenge;
	}

	@Override
	public String toString() {
		return "Data{" +
				"members = '" + members + '\'' +
				",challenge = '" + challenge + '\'' +
				"}";
	}
}

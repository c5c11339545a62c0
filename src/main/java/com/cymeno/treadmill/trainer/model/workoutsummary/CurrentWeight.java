/*
 * Holds a weight entry for a user, read by Gson from snake_case keys. It is Serializable so it can
 * go through Java serialization. toString prints the JSON key names.
 */
package com.cymeno.treadmill.trainer.model.workoutsummary;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CurrentWeight implements Serializable {

	@SerializedName("user_id")
	private int userId;

	@SerializedName("weight")
	private double weight;

	/**
	 * A long read from "local_created". Its unit or epoch is not fixed here.
	 */
	@SerializedName("local_created")
	private long localCreated;

	/**
	 * A free-form string that this class never interprets.
	 */
	@SerializedName("others")
	private String others;

	public long getLocalCreated() {
		return localCreated;
	}

	public String getOthers() {
		return others;
	}

	public int getUserId() {
		return userId;
	}

	public double getWeight() {
		return weight;
	}

	public void setLocalCreated(long localCreated) {
		this.localCreated = localCreated;
	}

	public void setOthers(String others) {
		this.others = others;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public void setWeight(double weight) {
		this.weight = weight;
	}

	@Override
	public String toString() {
		// The output is labelled CurrentWeightItem, with every value in quotes.
		return "CurrentWeightItem{" +
				"user_id = '" + userId + '\'' +
				",weight = '" + weight + '\'' +
				",local_created = '" + localCreated + '\'' +
				",others = '" + others + '\'' +
				"}";
	}
}

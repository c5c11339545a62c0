/*
 * Bundles the summary payload as seven lists read by Gson from camelCase keys: plan, goals,
 * summary, current steps, current weight, current water and current sleep. Each list is filled
 * directly from the matching JSON array, and each getter returns the stored reference unchanged.
 */
package com.cymeno.treadmill.trainer.model.workoutsummary;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

	/**
	 * The explicit null initializers match the default value. A list whose key is missing from the
	 * JSON stays null rather than empty, so callers must check for null before iterating.
	 */
	@SerializedName("plan")
	private List<Plan> plan = null;

	@SerializedName("goals")
	private List<Goal> goals = null;

	@SerializedName("summary")
	private List<Summary> summary = null;

	/**
	 * The keys here are camelCase while the item classes use snake_case keys. Each annotation has
	 * to follow the JSON as sent.
	 */
	@SerializedName("currentSteps")
	private List<CurrentStep> currentSteps = null;

	@SerializedName("currentWeight")
	private List<CurrentWeight> currentWeight = null;

	@SerializedName("currentWater")
	private List<CurrentWater> currentWater = null;

	@SerializedName("currentSleep")
	private List<CurrentSleep> currentSleep = null;

	public List<CurrentSleep> getCurrentSleep() {
		return currentSleep;
	}

	public List<CurrentStep> getCurrentSteps() {
		return currentSteps;
	}

	public List<CurrentWater> getCurrentWater() {
		return currentWater;
	}

	public List<CurrentWeight> getCurrentWeight() {
		return currentWeight;
	}

	public List<Goal> getGoals() {
		return goals;
	}

	public List<Plan> getPlan() {
		return plan;
	}

	public List<Summary> getSummary() {
		return summary;
	}

	public void setCurrentSleep(List<CurrentSleep> currentSleep) {
		this.currentSleep = currentSleep;
	}

	public void setCurrentSteps(List<CurrentStep> currentSteps) {
		this.currentSteps = currentSteps;
	}

	public void setCurrentWater(List<CurrentWater> currentWater) {
		this.currentWater = currentWater;
	}

	public void setCurrentWeight(List<CurrentWeight> currentWeight) {
		this.currentWeight = currentWeight;
	}

	public void setGoals(List<Goal> goals) {
		this.goals = goals;
	}

	public void setPlan(List<Plan> plan) {
		this.plan = plan;
	}

	public void setSummary(List<Summary> summary) {
		this.summary = summary;
	}
}

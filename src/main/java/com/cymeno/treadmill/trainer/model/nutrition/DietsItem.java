/*
 * Groups the DietDetailsItem entries of one diet record for a user and date, under a numeric type
 * and its typeName, as Gson reads them from JSON. It is the middle level between Data and
 * DietDetailsItem.
 */
package com.cymeno.treadmill.trainer.model.nutrition;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DietsItem{

	@SerializedName("dietDetails")
	private List<DietDetailsItem> dietDetails;

	/**
	 * The date stays a String exactly as the JSON sends it; no parsing or format check happens
	 * here.
	 */
	@SerializedName("date")
	private String date;

	@SerializedName("typeName")
	private String typeName;

	@SerializedName("id")
	private int id;

	@SerializedName("user_id")
	private int userId;

	@SerializedName("type")
	private int type;

	public String getDate(){
		return date;
	}

	/**
	 * Returns the stored list itself; null if the dietDetails key is absent.
	 */
	public List<DietDetailsItem> getDietDetails(){
		return dietDetails;
	}

	public int getId(){
		return id;
	}

	public int getType(){
		return type;
	}

	public String getTypeName(){
		return typeName;
	}

	public int getUserId(){
		return userId;
	}

	public void setDate(String date){
		this.date = date;
	}

	public void setDietDetails(List<DietDetailsItem> dietDetails){
		this.dietDetails = dietDetails;
	}

	public void setId(int id){
		this.id = id;
	}

	public void setType(int type){
		this.type = type;
	}

	public void setTypeName(String typeName){
		this.typeName = typeName;
	}

	public void setUserId(int userId){
		this.userId = userId;
	}
}

/*
 * Gson model for one gym entry: names, address, city, pin code, contact number, coordinates, tax
 * number, logo URL and timestamps, plus a nested list of WorkoutType objects. It implements
 * Serializable, and WorkoutType does too, so an instance and its list can go through Java
 * serialization together. The getters and setters expose each field unchanged, and toString prints
 * the fields under their JSON keys.
 */
package com.cymeno.treadmill.trainer.model.gymname;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GymDetail implements Serializable {

	@SerializedName("address")
	private String address;

	/**
	 * Null when "gymWorkoutType" is missing; this key is camelCase, while the other keys here are
	 * snake_case.
	 */
	@SerializedName("gymWorkoutType")
	private List<WorkoutType> gymWorkoutType;

	@SerializedName("logo_url")
	private String logoUrl;

	@SerializedName("city")
	private String city;

	@SerializedName("created")
	private String created;

	@SerializedName("centre_type")
	private String centreType;

	@SerializedName("branch_name")
	private String branchName;

	/**
	 * A long rather than an int because ten-digit numbers exceed the int maximum of 2,147,483,647;
	 * for example, 9,876,543,210 fits only in a long. Because the value is numeric, any leading
	 * zero is not kept.
	 */
	@SerializedName("contact_no")
	private long contactNo;

	/**
	 * Numeric, so it holds only the digits of the code, with no leading zeros.
	 */
	@SerializedName("country_code")
	private int countryCode;

	@SerializedName("gst_number")
	private String gstNumber;

	/**
	 * An int, so it holds digits only, keeps no leading zero, and is 0 when absent.
	 */
	@SerializedName("pin_code")
	private int pinCode;

	/**
	 * Doubles default to 0.0 when absent, so a missing position reads as latitude 0, longitude 0
	 * rather than as null.
	 */
	@SerializedName("longitude")
	private double longitude;

	@SerializedName("latitude")
	private double latitude;

	@SerializedName("name")
	private String name;

	@SerializedName("id")
	private int id;

	@SerializedName("updated")
	private String updated;

	public String getAddress(){
		return address;
	}

	public String getBranchName(){
		return branchName;
	}

	public String getCentreType(){
		return centreType;
	}

	public String getCity(){
		return city;
	}

	public long getContactNo(){
		return contactNo;
	}

	public int getCountryCode(){
		return countryCode;
	}

	public String getCreated(){
		return created;
	}

	public String getGstNumber(){
		return gstNumber;
	}

	public List<WorkoutType> getGymWorkoutType() {
		return gymWorkoutType;
	}

	public int getId(){
		return id;
	}

	public double getLatitude(){
		return latitude;
	}

	public String getLogoUrl(){
		return logoUrl;
	}

	public double getLongitude(){
		return longitude;
	}

	public String getName(){
		return name;
	}

	public int getPinCode(){
		return pinCode;
	}

	public String getUpdated(){
		return updated;
	}

	public void setAddress(String address){
		this.address = address;
	}

	public void setBranchName(String branchName){
		this.branchName = branchName;
	}

	public void setCentreType(String centreType){
		this.centreType = centreType;
	}

	public void setCity(String city){
		this.city = city;
	}

	public void setContactNo(long contactNo){
		this.contactNo = contactNo;
	}

	public void setCountryCode(int countryCode){
		this.countryCode = countryCode;
	}

	public void setCreated(String created){
		this.created = created;
	}

	public void setGstNumber(String gstNumber){
		this.gstNumber = gstNumber;
	}

	public void setGymWorkoutType(List<WorkoutType> gymWorkoutType) {
		this.gymWorkoutType = gymWorkoutType;
	}

	public void setId(int id){
		this.id = id;
	}

	public void setLatitude(double latitude){
		this.latitude = latitude;
	}

	public void setLogoUrl(String logoUrl){
		this.logoUrl = logoUrl;
	}

	public void setLongitude(double longitude){
		this.longitude = longitude;
	}

	public void setName(String name){
		this.name = name;
	}

	public void setPinCode(int pinCode){
		this.pinCode = pinCode;
	}

	public void setUpdated(String updated){
		this.updated = updated;
	}

	@Override
 	public String toString(){
		// Lists every field except gymWorkoutType, in an order that differs from the declarations,
		// with each value wrapped in single quotes.
		return 
			"DataItem{" + 
			"address = '" + address + '\'' + 
			",logo_url = '" + logoUrl + '\'' + 
			",city = '" + city + '\'' + 
			",created = '" + created + '\'' + 
			",pin_code = '" + pinCode + '\'' + 
			",latitude = '" + latitude + '\'' +
			",country_code = '" + countryCode + '\'' + 
			",centre_type = '" + centreType + '\'' + 
			",contact_no = '" + contactNo + '\'' + 
			",branch_name = '" + branchName + '\'' + 
			",name = '" + name + '\'' + 
			",id = '" + id + '\'' + 
			",gst_number = '" + gstNumber + '\'' + 
			",updated = '" + updated + '\'' + 
			",longitude = '" + longitude + '\'' + 
			"}";
		}
}

/*
 * Member record as the server returns it: Gson fills each field from the snake_case key in its
 * annotation, numeric values land in int or long fields, and timestamps stay as strings. Gson sets
 * the fields directly by reflection, so the setters serve only code that builds or edits a User
 * itself.
 */
package com.cymeno.treadmill.trainer.model.addnewmember;

import com.google.gson.annotations.SerializedName;

public class User{

	/**
	 * Gender arrives as an int code here, while the add-member request sends it as a string.
	 */
	@SerializedName("gender")
	private int gender;

	/**
	 * The created and updated timestamps are kept as raw strings, and nothing here parses them.
	 */
	@SerializedName("created")
	private String created;

	@SerializedName("profile_pic")
	private String profilePic;

	@SerializedName("dob_month")
	private int dobMonth;

	@SerializedName("weight")
	private int weight;

	@SerializedName("is_verified")
	private int isVerified;

	@SerializedName("country_code")
	private int countryCode;

	@SerializedName("password")
	private String password;

	@SerializedName("dob_year")
	private int dobYear;

	/**
	 * Held as a long because a ten-digit number can exceed the int maximum of 2,147,483,647; a
	 * quoted value such as "0123" would parse to 123, dropping the leading zero.
	 */
	@SerializedName("contact_no")
	private long contactNo;

	@SerializedName("name")
	private String name;

	/**
	 * A missing key leaves an int field at 0, so an absent id and an id of 0 look the same; this
	 * holds for every numeric field here.
	 */
	@SerializedName("id")
	private int id;

	@SerializedName("updated")
	private String updated;

	@SerializedName("email")
	private String email;

	@SerializedName("dob_day")
	private int dobDay;

	@SerializedName("height")
	private int height;

	/**
	 * If the server sends a numeric string such as "3", Gson still parses it into the int, but a
	 * non-numeric value makes parsing fail with an exception.
	 */
	@SerializedName("fitness_level")
	private int fitnessLevel;

	public long getContactNo(){
		return contactNo;
	}

	public int getCountryCode(){
		return countryCode;
	}

	public String getCreated(){
		return created;
	}

	public int getDobDay(){
		return dobDay;
	}

	public int getDobMonth(){
		return dobMonth;
	}

	public int getDobYear(){
		return dobYear;
	}

	public String getEmail(){
		return email;
	}

	public int getFitnessLevel(){
		return fitnessLevel;
	}

	public int getGender(){
		return gender;
	}

	public int getHeight(){
		return height;
	}

	public int getId(){
		return id;
	}

	public int getIsVerified(){
		return isVerified;
	}

	public String getName(){
		return name;
	}

	public String getPassword(){
		return password;
	}

	public String getProfilePic(){
		return profilePic;
	}

	public String getUpdated(){
		return updated;
	}

	public int getWeight(){
		return weight;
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

	public void setDobDay(int dobDay){
		this.dobDay = dobDay;
	}

	public void setDobMonth(int dobMonth){
		this.dobMonth = dobMonth;
	}

	public void setDobYear(int dobYear){
		this.dobYear = dobYear;
	}

	public void setEmail(String email){
		this.email = email;
	}

	public void setFitnessLevel(int fitnessLevel){
		this.fitnessLevel = fitnessLevel;
	}

	public void setGender(int gender){
		this.gender = gender;
	}

	public void setHeight(int height){
		this.height = height;
	}

	public void setId(int id){
		this.id = id;
	}

	public void setIsVerified(int isVerified){
		this.isVerified = isVerified;
	}

	public void setName(String name){
		this.name = name;
	}

	public void setPassword(String password){
		this.password = password;
	}

	public void setProfilePic(String profilePic){
		this.profilePic = profilePic;
	}

	public void setUpdated(String updated){
		this.updated = updated;
	}

	public void setWeight(int weight){
		this.weight = weight;
	}

	/**
	 * Prints every field, numbers included, inside single quotes under its JSON key name.
	 */
	@Override
 	public String toString(){
		return 
			"User{" + 
			"gender = '" + gender + '\'' + 
			",created = '" + created + '\'' + 
			",profile_pic = '" + profilePic + '\'' + 
			",dob_month = '" + dobMonth + '\'' + 
			",weight = '" + weight + '\'' + 
			",is_verified = '" + isVerified + '\'' + 
			",country_code = '" + countryCode + '\'' + 
			",password = '" + password + '\'' + 
			",dob_year = '" + dobYear + '\'' + 
			",contact_no = '" + contactNo + '\'' + 
			",name = '" + name + '\'' + 
			",id = '" + id + '\'' + 
			",updated = '" + updated + '\'' + 
			",email = '" + email + '\'' + 
			",dob_day = '" + dobDay + '\'' + 
			",height = '" + height + '\'' + 
			",fitness_level = '" + fitnessLevel + '\'' + 
			"}";
		}
}

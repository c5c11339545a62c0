/*
 * Request body for adding a member: Gson maps each field to the snake_case key named in its
 * annotation, and every value, numbers and flags included, is carried as a String.
 */
package com.cymeno.treadmill.trainer.model.addnewmember;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SendNewMember {

    /**
     * The birth date travels as three separate strings for year, month and day rather than as one
     * date value.
     */
    @SerializedName("dob_year")
    private String dobYear;

    @SerializedName("contact_no")
    private String contactNo;

    @SerializedName("password")
    private String password;

    @SerializedName("gender")
    private String gender;

    @SerializedName("name")
    private String name;

    @SerializedName("dob_month")
    private String dobMonth;

    /**
     * Weight and height are strings here, while the User response type holds them as ints, so
     * values moving between the two need converting.
     */
    @SerializedName("weight")
    private String weight;

    /**
     * Sent as a string, unlike the int is_verified in the User response.
     */
    @SerializedName("is_verified")
    private String isVerified;

    @SerializedName("dob_day")
    private String dobDay;

    @SerializedName("email")
    private String email;

    @SerializedName("fitness_level")
    private String fitnessLevel;

    @SerializedName("height")
    private String height;

    /**
     * Serialized as a JSON array, with each Prefs element written as a nested object.
     */
    @SerializedName("prefs")
    private List<Prefs> prefs;
    /**
     * Getters and setters only read and write the fields, with no validation or conversion, so any
     * string, including null, is stored as given.
     */
    public String getContactNo() {
        return contactNo;
    }

    public String getDobDay() {
        return dobDay;
    }

    public String getDobMonth() {
        return dobMonth;
    }

    public String getDobYear() {
        return dobYear;
    }

    public String getEmail() {
        return email;
    }

    public String getFitnessLevel() {
        return fitnessLevel;
    }

    public String getGender() {
        return gender;
    }

    public String getHeight() {
        return height;
    }

    public String getIsVerified() {
        return isVerified;
    }

    public String getName() {
        return name;
    }

    public String getPassword() {
        return password;
    }

    public List<Prefs> getPrefs() {
        return prefs;
    }

    public String getWeight() {
        return weight;
    }

    public void setContactNo(String contactNo) {
        this.contactNo = contactNo;
    }

    public void setDobDay(String dobDay) {
        this.dobDay = dobDay;
    }

    public void setDobMonth(String dobMonth) {
        this.dobMonth = dobMonth;
    }

    public void setDobYear(String dobYear) {
        this.dobYear = dobYear;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFitnessLevel(String fitnessLevel) {
        this.fitnessLevel = fitnessLevel;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setIsVerified(String isVerified) {
        this.isVerified = isVerified;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPrefs(List<Prefs> prefs) {
        this.prefs = prefs;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    /**
     * Builds a debug string of key = 'value' pairs named after the JSON keys; null fields print as
     * null, and prefs prints through List.toString, so its text depends on each Prefs element's
     * own toString.
     */
    @Override
    public String toString() {
        return
                "SendNewMember{" + 
                        "dob_year = '" + dobYear + '\'' +
                        ",password = '" + password + '\'' +
                        ",gender = '" + gender + '\'' +
                        ",name = '" + name + '\'' +
                        ",dob_month = '" + dobMonth + '\'' +
                        ",weight = '" + weight + '\'' +
                        ",is_verified = '" + isVerified + '\'' +
                        ",dob_day = '" + dobDay + '\'' +
                        ",email = '" + email + '\'' +
                        ",fitness_level = '" + fitnessLevel + '\'' +
                        ",height = '" + height + '\'' +
                        ",prefs = '" + prefs + '\'' +
                        "}";
    }
}

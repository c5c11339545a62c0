/*
 * Request and response body for member sign-up, read and written by Gson through the
 * @SerializedName keys on each field. The JSON keys match the Java field names one for one. The
 * class is Serializable, so an instance can also be passed through Java serialization, for example
 * between screens. It holds no logic, only plain getters and setters over its fields.
 */
package com.cymeno.treadmill.trainer.model.signup;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Every field is written back through a setter, so the same object can be filled in step by step
 * before it is serialised.
 */
public class MemberSignUP implements Serializable {
    @SerializedName("bioVideoLink")
    private String bioVideoLink;

    /**
     * The number is held as a long rather than an int, so digit strings above 2147483647 still
     * fit. For example, a ten-digit number such as 9876543210 would overflow an int. The dialling
     * prefix travels separately in countryCode.
     */
    @SerializedName("contactNo")
    private long contactNo;

    @SerializedName("countryCode")
    private String countryCode;

    /**
     * Day, month and year are three separate ints, not one date string, so the caller must split
     * any date into its parts before setting them.
     */
    @SerializedName("day")
    private int day;

    @SerializedName("description")
    private String description;

    @SerializedName("email")
    private String email;

    /**
     * Fitness level, gender and gym are numeric codes. With Gson's default settings, an int that
     * is never set is still written as 0, because only null fields are left out.
     */
    @SerializedName("fitnessLevel")
    private int fitnessLevel;

    @SerializedName("gender")
    private int gender;

    @SerializedName("gymId")
    private int gymId;

    @SerializedName("height")
    private int height;

    @SerializedName("month")
    private int month;

    @SerializedName("monthlySalary")
    private int monthlySalary;

    @SerializedName("name")
    private String name;

    /**
     * The password goes out in the same body as the other fields, in whatever form the caller
     * passes to setPassword.
     */
    @SerializedName("password")
    private String password;

    @SerializedName("profilePic")
    private String profilePic;

    @SerializedName("ptCommission")
    private int ptCommission;

    @SerializedName("weight")
    private int weight;

    @SerializedName("year")
    private int year;

    /**
     * The list starts as null, so it stays null when the JSON has no workingHours key. With Gson's
     * default settings, a null list is left out of the output.
     */
    @SerializedName("workingHours")
    private List<WorkingHour> workingHours = null;

    public String getBioVideoLink() {
        return bioVideoLink;
    }

    public long getContactNo() {
        return contactNo;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public int getDay() {
        return day;
    }

    public String getDescription() {
        return description;
    }

    public String getEmail() {
        return email;
    }

    public int getFitnessLevel() {
        return fitnessLevel;
    }

    public int getGender() {
        return gender;
    }

    public int getGymId() {
        return gymId;
    }

    public int getHeight() {
        return height;
    }

    public int getMonth() {
        return month;
    }

    public int getMonthlySalary() {
        return monthlySalary;
    }

    public String getName() {
        return name;
    }

    public String getPassword() {
        return password;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public int getPtCommission() {
        return ptCommission;
    }

    public int getWeight() {
        return weight;
    }

    /**
     * The getter returns the stored list itself, not a copy. Changes made through it show up in
     * this object and in any later serialisation.
     */
    public List<WorkingHour> getWorkingHours() {
        return workingHours;
    }

    public int getYear() {
        return year;
    }

    public void setBioVideoLink(String bioVideoLink) {
        this.bioVideoLink = bioVideoLink;
    }

    public void setContactNo(long contactNo) {
        this.contactNo = contactNo;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFitnessLevel(int fitnessLevel) {
        this.fitnessLevel = fitnessLevel;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setGymId(int gymId) {
        this.gymId = gymId;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setMonthlySalary(int monthlySalary) {
        this.monthlySalary = monthlySalary;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    public void setPtCommission(int ptCommission) {
        this.ptCommission = ptCommission;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public void setWorkingHours(List<WorkingHour> workingHours) {
        this.workingHours = workingHours;
    }

    public void setYear(int year) {
        this.year = year;
    }
}

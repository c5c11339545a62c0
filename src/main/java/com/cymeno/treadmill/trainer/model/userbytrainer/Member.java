/*
 * Models a person record that Gson reads from and writes to JSON, where each @SerializedName gives
 * the exact JSON key; the class is also Serializable. Most members are plain getter and setter
 * pairs over those fields. A few fields have no @SerializedName annotation: a checked flag, a
 * challenge flag, a personal-training flag and a birthday that getBirthDay rebuilds from the three
 * date-of-birth parts. UserNameComparator orders instances by name for sorting lists.
 */
package com.cymeno.treadmill.trainer.model.userbytrainer;

import com.cymeno.treadmill.trainer.model.weighingscalemodel.DateUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Serializable covers the object graph, so any WorkingHour objects in workingHours must also be
 * Serializable, or Java serialization of a Member fails with NotSerializableException.
 */
public class Member implements Serializable {

    @SerializedName("id")
    public int id;

    @SerializedName("name")
    private String name;

    @SerializedName("created")
    private String created;

    @SerializedName("updated")
    private String updated;

    @SerializedName("country_code")
    private int country_code;

    /**
     * Held as a long because a phone number of ten or more digits, such as 9876543210, is larger
     * than the int maximum of 2147483647.
     */
    @SerializedName("contact_no")
    private long contactNo;

    @SerializedName("email")
    private String email;

    @SerializedName("password")
    private String password;

    @SerializedName("profile_pic")
    private String profilePic;

    @SerializedName("dob_day")
    private int dobDay;

    @SerializedName("dob_month")
    private int dobMonth;

    @SerializedName("dob_year")
    private int dobYear;

    @SerializedName("description")
    private String description;

    @SerializedName("weight")
    private int weight;

    @SerializedName("height")
    private int height;

    @SerializedName("gender")
    private int gender;

    @SerializedName("is_verified")
    private int isVerified;

    @SerializedName("device_id")
    private int deviceId;

    @SerializedName("gym_id")
    private int gymId;

    @SerializedName("monthly_salary")
    private int monthly_salary;

    @SerializedName("pt_commission")
    private int pt_commission;

    @SerializedName("bike_id")
    private int bike_id;

    @SerializedName("trainer_bio_link")
    private String trainer_bio_link;

    private Date birthDay;

    @SerializedName("fitness_level")
    private int fitnessLevel;

    @SerializedName("class_setting_id")
    private int class_setting_id;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * Selection flag with no JSON annotation; it starts false on each new instance and changes
     * only through setChecked.
     */
    private boolean isChecked;

    /**
     * Stays null, not an empty list, until setWorkingHours is called or the workingHours key fills
     * it, so callers must check for null before iterating.
     */
    @SerializedName("workingHours")
    private List<WorkingHour> workingHours = null;

    private boolean isMemberPartOfChallenege;
    private int isForPersonalTraining;

    public int getBike_id() {
        return bike_id;
    }

    /**
     * Passes year, month and day to DateUtils.getDate in that order, stores the result in birthDay
     * and returns it; if the dob fields were never set, all three arguments are 0.
     */
    public Date getBirthDay() {
        this.birthDay = DateUtils.getDate(getDobYear(), getDobMonth(), getDobDay());
        return birthDay;
    }

    public int getClass_setting_id() {
        return class_setting_id;
    }

    public long getContactNo() {
        return contactNo;
    }

    public int getCountry_code() {
        return country_code;
    }

    public String getCreated() {
        return created;
    }

    public String getDescription() {
        return description;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public int getDobDay() {
        return dobDay;
    }

    public int getDobMonth() {
        return dobMonth;
    }

    public int getDobYear() {
        return dobYear;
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

    public int getId() {
        return id;
    }

    public int getIsForPersonalTraining() {
        return isForPersonalTraining;
    }

    public int getIsVerified() {
        return isVerified;
    }

    public int getMonthly_salary() {
        return monthly_salary;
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

    public int getPt_commission() {
        return pt_commission;
    }

    public String getTrainer_bio_link() {
        return trainer_bio_link;
    }

    public String getUpdated() {
        return updated;
    }

    public int getWeight() {
        return weight;
    }

    public List<WorkingHour> getWorkingHours() {
        return workingHours;
    }

    public boolean isMemberPartOfChallenege() {
        return isMemberPartOfChallenege;
    }

    public void setBike_id(int bike_id) {
        this.bike_id = bike_id;
    }

    public void setBirthDay(Date birthDay) {
        this.birthDay = birthDay;
    }

    public void setClass_setting_id(int class_setting_id) {
        this.class_setting_id = class_setting_id;
    }

    public void setContactNo(long contactNo) {
        this.contactNo = contactNo;
    }

    public void setCountry_code(int country_code) {
        this.country_code = country_code;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public void setDobDay(int dobDay) {
        this.dobDay = dobDay;
    }

    public void setDobMonth(int dobMonth) {
        this.dobMonth = dobMonth;
    }

    public void setDobYear(int dobYear) {
        this.dobYear = dobYear;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFitnessLevel(int fitnessLevel) {
        this.fitnessLevel = fitnessLevel;
    }

    public void setForPersonalTraining(int forPersonalTraining) {
        this.isForPersonalTraining = forPersonalTraining;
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

    public void setId(int id) {
        this.id = id;
    }

    public void setIsVerified(int isVerified) {
        this.isVerified = isVerified;
    }

    public void setMemberPartOfChallenege(boolean memberPartOfChallenege) {
        isMemberPartOfChallenege = memberPartOfChallenege;
    }

    public void setMonthly_salary(int monthly_salary) {
        this.monthly_salary = monthly_salary;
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

    public void setPt_commission(int pt_commission) {
        this.pt_commission = pt_commission;
    }

    public void setTrainer_bio_link(String trainer_bio_link) {
        this.trainer_bio_link = trainer_bio_link;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public void setWorkingHours(List<WorkingHour> workingHours) {
        this.workingHours = workingHours;
    }

    /**
     * Sorts ascending by String.compareTo, which is case-sensitive and compares UTF-16 code units,
     * so "Zoe" comes before "adam" because 'Z' (90) is below 'a' (97).
     */
    public static Comparator<Member> UserNameComparator = new Comparator<Member>() {

        // Both names must be non-null: a null name on m1 throws NullPointerException at the
        // getName().compareTo call, and a null name on m2 throws it inside compareTo.
        @Override
        public int compare(Member m1, Member m2) {
            //ascending order
            return m1.getName().compareTo(m2.getName());
        }

    };
}

/*
 * One booking inside a trainer slot, mapped by Gson from snake_case keys. It holds the bill, gym,
 * slot, trainer and booking user ids, the booked date and open and close times as strings, and the
 * booking user's name, gender code and picture. TrainerSlot carries a list of these, so each slot
 * can show who booked it.
 */
package com.cymeno.treadmill.trainer.model.trainerslot;

import com.google.gson.annotations.SerializedName;

public class BookingItem {

    /**
     * All ids are ints that stay 0 when their key is missing from the JSON, so 0 cannot be told
     * apart from an absent value.
     */
    @SerializedName("bill_id")
    private int billId;

    /**
     * The open and close times and the date are kept as the server's strings. Ordering or duration
     * maths needs them parsed first.
     */
    @SerializedName("close_time")
    private String closeTime;

    @SerializedName("created")
    private String created;

    @SerializedName("date")
    private String date;

    @SerializedName("gym_id")
    private int gymId;

    @SerializedName("id")
    private int id;

    /**
     * The active and booked states are ints rather than booleans. Callers compare them as numbers,
     * and a JSON true or false would not parse into them.
     */
    @SerializedName("is_active")
    private int isActive;

    @SerializedName("is_booked")
    private int isBooked;

    @SerializedName("open_time")
    private String openTime;

    /**
     * The room data comes as one opaque string and is passed on without being read here.
     */
    @SerializedName("room_data")
    private String roomData;

    @SerializedName("slot_id")
    private int slotId;

    @SerializedName("trainer_id")
    private int trainerId;

    @SerializedName("updated")
    private String updated;

    /**
     * The gender is a numeric code, carried as is, with no mapping in this class.
     */
    @SerializedName("user_gender")
    private int userGender;

    @SerializedName("user_id")
    private int userId;

    @SerializedName("user_name")
    private String userName;

    /**
     * The profile picture is a string as sent, with no transformation applied.
     */
    @SerializedName("user_profile_pic")
    private String userProfilePic;

    public int getBillId() {
        return billId;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public String getCreated() {
        return created;
    }

    public String getDate() {
        return date;
    }

    public int getGymId() {
        return gymId;
    }

    public int getId() {
        return id;
    }

    public int getIsActive() {
        return isActive;
    }

    public int getIsBooked() {
        return isBooked;
    }

    public String getOpenTime() {
        return openTime;
    }

    public String getRoomData() {
        return roomData;
    }

    public int getSlotId() {
        return slotId;
    }

    public int getTrainerId() {
        return trainerId;
    }

    public String getUpdated() {
        return updated;
    }

    public int getUserGender() {
        return userGender;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserProfilePic() {
        return userProfilePic;
    }

    public void setBillId(int billId) {
        this.billId = billId;
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setGymId(int gymId) {
        this.gymId = gymId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsActive(int isActive) {
        this.isActive = isActive;
    }

    public void setIsBooked(int isBooked) {
        this.isBooked = isBooked;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public void setRoomData(String roomData) {
        this.roomData = roomData;
    }

    public void setSlotId(int slotId) {
        this.slotId = slotId;
    }

    public void setTrainerId(int trainerId) {
        this.trainerId = trainerId;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    public void setUserGender(int userGender) {
        this.userGender = userGender;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserProfilePic(String userProfilePic) {
        this.userProfilePic = userProfilePic;
    }
}

/*
 * One trainer time slot as Gson reads it from snake_case keys. It carries the slot's date and its
 * open and close times, both as strings and as int timestamps. It also holds flags for booked,
 * online and PT availability, trainer and user details, and a nested list of BookingItem entries.
 * The slot-level user fields sit beside that list, so a caller can read either the single booking
 * user or every booking.
 */
package com.cymeno.treadmill.trainer.model.trainerslot;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TrainerSlot {

    @SerializedName("bill_id")
    private int billId;

    /**
     * The nested "booking" array becomes BookingItem objects. It stays null when the key is
     * absent, so callers must check for null before looping.
     */
    @SerializedName("booking")
    private List<BookingItem> booking;

    @SerializedName("close_time")
    private String closeTime;

    /**
     * The timestamps are ints, so a JSON number above 2147483647 cannot fit and parsing fails. The
     * matching times come as text in closeTime and openTime.
     */
    @SerializedName("close_timestamp")
    private int closeTimestamp;

    @SerializedName("date")
    private String date;

    @SerializedName("gym_id")
    private int gymId;

    @SerializedName("id")
    private int id;

    /**
     * The booked, online and PT-available states are numeric flags, not booleans, and callers test
     * them as numbers.
     */
    @SerializedName("is_booked")
    private int isBooked;

    @SerializedName("is_online")
    private int isOnline;

    @SerializedName("is_pt_available")
    private int isPtAvailable;

    @SerializedName("open_time")
    private String openTime;

    /**
     * The numeric open time, beside the text in openTime, lets slots be ordered without parsing
     * strings.
     */
    @SerializedName("open_timestamp")
    private int openTimestamp;

    /**
     * This field keeps the snake_case spelling in its Java name and in getPt_type and setPt_type.
     * The type value is an uninterpreted string.
     */
    @SerializedName("pt_type")
    private String pt_type;

    /**
     * The room data is an opaque string, passed through unchanged.
     */
    @SerializedName("room_data")
    private String roomData;

    @SerializedName("trainer_id")
    private int trainerId;

    /**
     * The trainer's name and picture describe who runs the slot. The user fields further down
     * describe who booked it.
     */
    @SerializedName("trainer_name")
    private String trainerName;

    @SerializedName("trainer_profile_pic")
    private String trainerProfilePic;

    /**
     * The slot-level user fields default to 0 or null when the JSON leaves them out.
     */
    @SerializedName("user_gender")
    private int userGender;

    @SerializedName("user_id")
    private int userId;

    @SerializedName("user_name")
    private String userName;

    @SerializedName("user_profile_pic")
    private String userProfilePic;

    public int getBillId() {
        return billId;
    }

    /**
     * The getter returns the stored list, not a copy, so edits made through it change this slot.
     */
    public List<BookingItem> getBooking() {
        return booking;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public int getCloseTimestamp() {
        return closeTimestamp;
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

    public int getIsBooked() {
        return isBooked;
    }

    public int getIsOnline() {
        return isOnline;
    }

    public int getIsPtAvailable() {
        return isPtAvailable;
    }

    public String getOpenTime() {
        return openTime;
    }

    public int getOpenTimestamp() {
        return openTimestamp;
    }

    public String getPt_type() {
        return pt_type;
    }

    public String getRoomData() {
        return roomData;
    }

    public int getTrainerId() {
        return trainerId;
    }

    public String getTrainerName() {
        return trainerName;
    }

    public String getTrainerProfilePic() {
        return trainerProfilePic;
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

    public void setBooking(List<BookingItem> booking) {
        this.booking = booking;
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

    public void setCloseTimestamp(int closeTimestamp) {
        this.closeTimestamp = closeTimestamp;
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

    public void setIsBooked(int isBooked) {
        this.isBooked = isBooked;
    }

    public void setIsOnline(int isOnline) {
        this.isOnline = isOnline;
    }

    public void setIsPtAvailable(int isPtAvailable) {
        this.isPtAvailable = isPtAvailable;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public void setOpenTimestamp(int openTimestamp) {
        this.openTimestamp = openTimestamp;
    }

    public void setPt_type(String pt_type) {
        this.pt_type = pt_type;
    }

    public void setRoomData(String roomData) {
        this.roomData = roomData;
    }

    public void setTrainerId(int trainerId) {
        this.trainerId = trainerId;
    }

    public void setTrainerName(String trainerName) {
        this.trainerName = trainerName;
    }

    public void setTrainerProfilePic(String trainerProfilePic) {
        this.trainerProfilePic = trainerProfilePic;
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

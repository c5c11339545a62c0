/*
 * Gson fills success, message and the month's CheckInDetail entries; an absent data key leaves
 * getData null, so a caller that loops over it has to check first.
 */
package com.cymeno.treadmill.trainer.model.checkin;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A member's check-ins in one month.
 */
public class CheckInResponse {

    @SerializedName("success")
    private boolean success;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<CheckInDetail> data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<CheckInDetail> getData() {
        return data;
    }
}

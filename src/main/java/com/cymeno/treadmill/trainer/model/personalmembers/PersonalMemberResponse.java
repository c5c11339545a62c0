/*
 * Gson fills success, message and the PersonalMember entries booked with the trainer; an absent
 * data key leaves getData null, while an empty array gives an empty list.
 */
package com.cymeno.treadmill.trainer.model.personalmembers;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The members booked for personal training with a trainer.
 */
public class PersonalMemberResponse {

    @SerializedName("success")
    private boolean success;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<PersonalMember> data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<PersonalMember> getData() {
        return data;
    }
}

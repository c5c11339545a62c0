/*
 * Gson maps the lookup reply to success, message and one Member, the same Member type the member
 * lists use; when the data key is absent getData returns null.
 */
package com.cymeno.treadmill.trainer.model.member;

import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.google.gson.annotations.SerializedName;

/**
 * One member, looked up by id.
 */
public class SingleMemberResponse {

    @SerializedName("success")
    private boolean success;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private Member data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public Member getData() {
        return data;
    }
}

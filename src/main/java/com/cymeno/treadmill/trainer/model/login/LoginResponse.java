/*
 * Gson maps a login reply onto this holder: the message text, the success flag, and the object
 * under the "data" key, which is read into a Member.
 */
package com.cymeno.treadmill.trainer.model.login;

import com.cymeno.treadmill.trainer.model.userbytrainer.Member;

import com.google.gson.annotations.SerializedName;

public class LoginResponse {

    @SerializedName("message")
    private String message;

    @SerializedName("success")
    private boolean success;

    @SerializedName("data")
    private Member trainerObject;

    /**
     * Returns the Member parsed from "data"; the field name differs from the JSON key, so only the
     * annotation links them, and it is null when the key is absent.
     */
    public Member getData() {
        return trainerObject;
    }

    public void setData(Member trainerObject) {
        this.trainerObject = trainerObject;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

}

/*
 * Gson model of the members attending a group class: a success flag, a message and the Member list
 * under data. The list is null, not empty, when the reply has no data.
 */
package com.cymeno.treadmill.trainer.model.userbytrainer;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The members attending a group class.
 */
public class UserByTrainerResponse {

    @SerializedName("success")
    private boolean success;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<Member> data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<Member> getData() {
        return data;
    }
}

package com.cymeno.treadmill.trainer.model;

import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A list of members (of a gym, of a trainer, or online).
 */
public class MemberResponse {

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

    /**
     * This is null when the response has no "data" key, because Gson leaves the field unset.
     */
    public List<Member> getData() {
        return data;
    }
}

/*
 * Gson model of the specialization list reply: a success flag, a message and the
 * SpecializationDetail entries under data. When the reply has no data key, getData returns null
 * rather than an empty list, so callers should check it before iterating.
 */
package com.cymeno.treadmill.trainer.model.specialization;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The specializations (all of them, or a trainer's).
 */
public class SpecializationResponse {

    @SerializedName("success")
    private boolean success;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<SpecializationDetail> data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<SpecializationDetail> getData() {
        return data;
    }
}

/*
 * Gson fills success, message and a list of OutDoorRunDetail entries, whose data string is the
 * form EncodedPolyLine decodes; an absent data key leaves the list null.
 */
package com.cymeno.treadmill.trainer.model.outdoorrun;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The route of an outdoor run.
 */
public class OutDoorRunExerciseResponse {

    @SerializedName("success")
    private boolean success;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<OutDoorRunDetail> data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<OutDoorRunDetail> getData() {
        return data;
    }
}

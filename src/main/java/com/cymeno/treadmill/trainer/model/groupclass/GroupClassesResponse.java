/*
 * Gson fills success, message and a list of DataItem entries; with no import, DataItem here is the
 * groupclass package's own type, not the fitness-test one.
 */
package com.cymeno.treadmill.trainer.model.groupclass;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The summary of a group class workout.
 */
public class GroupClassesResponse {

    @SerializedName("success")
    private boolean success;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<DataItem> data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<DataItem> getData() {
        return data;
    }
}

/*
 * Wraps the reply to a food search: a success flag, a message and the list of DataItem results
 * under "data". A missing data key leaves the list null rather than empty.
 */
package com.cymeno.treadmill.trainer.model.nutrition.searchfood;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchFoodResponse {
    @SerializedName("data")
    private List<DataItem> data;

    /**
     * Typed as Object, so Gson gives back a String, number, Boolean, map or list depending on the
     * JSON, and callers must check the type before use.
     */
    @SerializedName("message")
    private Object message;

    @SerializedName("success")
    private boolean success;

    public List<DataItem> getData() {
        return data;
    }

    public void setData(List<DataItem> data) {
        this.data = data;
    }

    public Object getMessage() {
        return message;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}

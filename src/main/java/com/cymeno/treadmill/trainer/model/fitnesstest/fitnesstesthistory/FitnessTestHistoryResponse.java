/*
 * Read-only envelope that Gson fills by reflection, since it has no setters: a success flag, a
 * message and a list of history DataItem records.
 */
package com.cymeno.treadmill.trainer.model.fitnesstest.fitnesstesthistory;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FitnessTestHistoryResponse{

    @SerializedName("data")
    private List<DataItem> data;

    @SerializedName("message")
    private Object message;

    @SerializedName("success")
    private boolean success;

    public List<DataItem> getData() {
        return data;
    }

    public Object getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }
}

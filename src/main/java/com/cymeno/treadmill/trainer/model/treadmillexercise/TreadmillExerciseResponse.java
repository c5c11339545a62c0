/*
 * Wraps one Gson-decoded treadmill exercise reply. It holds a success flag plus two lists: summary
 * holds SummaryItem records and data holds DataItem samples, each returned as stored.
 */
package com.cymeno.treadmill.trainer.model.treadmillexercise;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TreadmillExerciseResponse {

    /**
     * If the JSON lacks summary or data, that list stays null rather than empty, so check it
     * before iterating; for example, {"success":false} leaves both lists null.
     */
    @SerializedName("summary")
    private List<SummaryItem> summary;
    @SerializedName("data")
    private List<DataItem> data;
    @SerializedName("success")
    private boolean success;

    public List<DataItem> getData() {
        return data;
    }

    public List<SummaryItem> getSummary() {
        return summary;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(List<DataItem> data) {
        this.data = data;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setSummary(List<SummaryItem> summary) {
        this.summary = summary;
    }

    @Override
    public String toString() {
        return
                "TreadmillExerciseResponse{" +
                        "summary = '" + summary + '\'' +
                        ",data = '" + data + '\'' +
                        ",success = '" + success + '\'' +
                        "}";
    }
}

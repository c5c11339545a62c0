/*
 * Gson reads the monthly summary as a list of Summary objects rather than a single one, so a
 * caller must handle an empty or null list before reading an entry.
 */
package com.cymeno.treadmill.trainer.model.person;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A member's attendance summary for a month.
 */
public class PersonResponse {

    @SerializedName("success")
    private boolean success;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<Summary> data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<Summary> getData() {
        return data;
    }

    /**
     * Keeps the JSON snake_case names as its field and getter names.
     */
    public static class Summary {

        @SerializedName("working_days")
        private int working_days;

        /**
         * A double, so a fractional average such as 7.5 is kept rather than cut to 7.
         */
        @SerializedName("avg_work_time")
        private double avg_work_time;

        public int getWorking_days() {
            return working_days;
        }

        public double getAvg_work_time() {
            return avg_work_time;
        }
    }
}

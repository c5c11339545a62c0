/*
 * Gson reads one leave request into these fields, mapping the snake_case keys start_date,
 * end_date, start_time and end_time onto camelCase fields; dates and times stay the server's
 * strings, never parsed here.
 */
package com.cymeno.treadmill.trainer.model.leavehistory;

import com.google.gson.annotations.SerializedName;

/**
 * A leave request: status 0 sent, 1 approved, 2 rejected.
 */
public class LeaveDetails {

    @SerializedName("id")
    private int id;

    /**
     * Holds the raw code; a value outside 0 to 2 passes through unchecked to whoever reads
     * getStatus.
     */
    @SerializedName("status")
    private int status;

    @SerializedName("created")
    private String created;

    @SerializedName("start_date")
    private String startDate;

    @SerializedName("end_date")
    private String endDate;

    @SerializedName("start_time")
    private String startTime;

    @SerializedName("end_time")
    private String endTime;

    @SerializedName("reason")
    private String reason;

    public int getStatus() {
        return status;
    }

    public String getCreated() {
        return created;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getReason() {
        return reason;
    }
}

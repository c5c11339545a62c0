/*
 * Paged payload of a leave-history reply: the current page of LeaveDetails entries, the total
 * record count, and a flag telling whether more records remain to fetch.
 */
package com.cymeno.treadmill.trainer.model.leavehistory;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {
    @SerializedName("list")
    private List<LeaveDetails> list ;

    @SerializedName("totalRecords")
    private int totalRecords ;

    @SerializedName("isMoreRecords")
    private boolean isMoreRecords ;

    public List<LeaveDetails> getList() {
        return list;
    }

    public int getTotalRecords() {
        return totalRecords;
    }

    public boolean isIsMoreRecords() {
        return isMoreRecords;
    }
}

/*
 * Gson target for a reply listing a member's workout plan as DataItem entries, with a success flag
 * and a message.
 */
package com.cymeno.treadmill.trainer.model.newworkoutplan.member;

import com.cymeno.treadmill.trainer.model.newworkoutplan.perday.DataItem;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MemberWorkoutPlanResponse {

    /**
     * Typed as Object so Gson accepts any JSON value here, whether a string, number, object or
     * null, and callers must check the runtime type before use.
     */
    @SerializedName("message")
    private Object message;

    @SerializedName("data")
    private List<DataItem> data;

    @SerializedName("success")
    private boolean success;

    public List<DataItem> getData(){
        return data;
    }

    public Object getMessage(){
        return message;
    }

    public boolean isSuccess(){
        return success;
    }

    public void setMessage(Object message){
        this.message = message;
    }

    public void setData(List<DataItem> data){
        this.data = data;
    }

    public void setSuccess(boolean success){
        this.success = success;
    }
}

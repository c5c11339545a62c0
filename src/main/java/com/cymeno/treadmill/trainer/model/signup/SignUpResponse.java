/*
 * Envelope that Gson fills from a sign-up reply, holding a success flag, a message and the payload
 * under "data". Callers read isSuccess and getMessage to judge the outcome, then take the member
 * list.
 */
package com.cymeno.treadmill.trainer.model.signup;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SignUpResponse {

    /**
     * The JSON key "data" maps to this field, so the payload is read as a list of MemberSignUP
     * records even when it holds a single member.
     */
    @SerializedName("data")
    private List<MemberSignUP> memberSignUPList;
    @SerializedName("message")
    private String message;
    @SerializedName("success")
    private boolean success;

    public List<MemberSignUP> getMemberSignUPList() {
        return memberSignUPList;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setMemberSignUPList(List<MemberSignUP> memberSignUPList) {
        this.memberSignUPList = memberSignUPList;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}

/*
 * Gson reads the add-member reply into this shape: success and message at the top, and the created
 * user nested one level down under data.user, so a caller reaches it as getData().getUser().
 */
package com.cymeno.treadmill.trainer.model.addnewmember;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to adding a member: data holds the user made.
 */
public class NewMemberResponse {

    @SerializedName("success")
    private boolean success;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private Data data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    /**
     * Wrapper for the data object; either level is null when its JSON key is absent, so check
     * getData before calling getUser.
     */
    public static class Data {

        @SerializedName("user")
        private User user;

        public User getUser() {
            return user;
        }
    }
}

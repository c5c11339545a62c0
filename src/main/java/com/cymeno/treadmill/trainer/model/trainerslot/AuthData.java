package com.cymeno.treadmill.trainer.model.trainerslot;

import com.google.gson.annotations.SerializedName;

/**
 * The call credentials that come with a trainer's slots.
 */
public class AuthData {

    /**
     * Null when the reply carries no appId key, since Gson only sets the keys present.
     */
    @SerializedName("appId")
    private String appId;

    public String getAppId() {
        return appId;
    }
}

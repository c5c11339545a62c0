/*
 * Gson model of a trainer's slots for one day: a success flag, a message, the TrainerSlot list
 * under data, and authData at the top level of the same reply. Slots and the call's appId
 * therefore arrive together, and either is null when its key is missing.
 */
package com.cymeno.treadmill.trainer.model.trainerslot;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A trainer's personal training slots of one day.
 */
public class TrainerSlotResponse {

    @SerializedName("success")
    private boolean success;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<TrainerSlot> data;

    @SerializedName("authData")
    private AuthData authData;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<TrainerSlot> getData() {
        return data;
    }

    public AuthData getAuthData() {
        return authData;
    }
}

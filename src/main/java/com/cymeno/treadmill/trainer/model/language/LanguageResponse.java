/*
 * Gson target for a language reply: a success flag, a list of LanguageDetails entries under
 * "data", and a server message text. The setters let the same object also be built by hand.
 */
package com.cymeno.treadmill.trainer.model.language;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LanguageResponse {
    @SerializedName("success")
    private boolean success;

    @SerializedName("data")
    private List<LanguageDetails> data;

    @SerializedName("message")
    private String message;

    public List<LanguageDetails> getData() {
        return data;
    }

    /**
     * Returns the stored message String but typed as Object, so callers must cast it or call
     * toString to use it as text.
     */
    public Object getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(List<LanguageDetails> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}

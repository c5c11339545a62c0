/*
 * Reply envelope holding a success flag and a list of TokenInfo entries under "data". Both are
 * read-only.
 */
package com.cymeno.treadmill.trainer.model.token;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TokenResponse {

    @SerializedName("data")
    private List<TokenInfo> data;

    @SerializedName("success")
    private boolean success;

    public List<TokenInfo> getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }
}

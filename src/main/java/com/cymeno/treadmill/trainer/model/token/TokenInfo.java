/*
 * Read-only record of one registered device token, filled by Gson from snake_case keys. There are
 * no setters, so Gson writes the fields directly by reflection. Callers can only read them.
 */
package com.cymeno.treadmill.trainer.model.token;

import com.google.gson.annotations.SerializedName;

public class TokenInfo {

    @SerializedName("created")
    private String created;

    @SerializedName("device_id")
    private String deviceId;

    @SerializedName("id")
    private int id;

    @SerializedName("package_id")
    private int packageId;

    @SerializedName("platform_id")
    private int platformId;

    @SerializedName("user_id")
    private int userId;

    /**
     * User type, platform and package are numeric codes, passed through as the server sends them.
     */
    @SerializedName("user_type")
    private int userType;

    public String getCreated() {
        return created;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getId() {
        return id;
    }

    public int getPackageId() {
        return packageId;
    }

    public int getPlatformId() {
        return platformId;
    }

    public int getUserId() {
        return userId;
    }

    public int getUserType() {
        return userType;
    }
}

/*
 * Describes one app release entry read by Gson: ids for the app, its type and model, a version as
 * both text and an int, a download URL, a hash string, and int flags for active and critical. With
 * no setters, the values come only from deserialization.
 */
package com.cymeno.treadmill.trainer.model.autoupdate;

import com.google.gson.annotations.SerializedName;

public class Details {
    /**
     * The is_critical and is_active flags are ints, so a JSON true or false in these keys makes
     * Gson throw instead of mapping to 1 or 0.
     */
    @SerializedName("is_critical")
    private int isCritical;

    @SerializedName("app_id")
    private int appId;

    @SerializedName("hash")
    private String hash;

    @SerializedName("model_id")
    private int modelId;

    /**
     * Holds the version as an int that can be compared directly, unlike the version text.
     */
    @SerializedName("version_int")
    private int versionInt;

    @SerializedName("is_active")
    private int isActive;

    @SerializedName("app_type_id")
    private int appTypeId;

    @SerializedName("created")
    private String created;

    @SerializedName("id")
    private int id;

    @SerializedName("download_url")
    private String downloadUrl;

    @SerializedName("version")
    private String version;

    @SerializedName("description")
    private String description;

    @SerializedName("name")
    private String name;

    @SerializedName("package_name")
    private String packageName;

    public int getAppId(){
        return appId;
    }

    public int getAppTypeId(){
        return appTypeId;
    }

    public String getCreated(){
        return created;
    }

    public String getDescription(){
        return description;
    }

    public String getDownloadUrl(){
        return downloadUrl;
    }

    public String getHash(){
        return hash;
    }

    public int getId(){
        return id;
    }

    public int getIsActive(){
        return isActive;
    }

    public int getIsCritical(){
        return isCritical;
    }

    public int getModelId(){
        return modelId;
    }

    public String getName(){
        return name;
    }

    public String getPackageName(){
        return packageName;
    }

    public String getVersion(){
        return version;
    }

    public int getVersionInt(){
        return versionInt;
    }
}

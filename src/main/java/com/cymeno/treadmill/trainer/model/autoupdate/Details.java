package com.cymeno.treadmill.trainer.model.autoupdate;

import e.k.c.d0.b;

/**
 * One app update entry from the server. The flags is_critical and is_active come as ints, not
 * booleans.
 */
public class Details {
    @b("is_critical")
    private int isCritical;

    @b("app_id")
    private int appId;

    /**
     * Hash text sent with the entry; download_url points to the package it goes with.
     */
    @b("hash")
    private String hash;

    @b("model_id")
    private int modelId;

    /**
     * Numeric form of the version, usable for ordering, while version holds the display text.
     */
    @b("version_int")
    private int versionInt;

    @b("is_active")
    private int isActive;

    @b("app_type_id")
    private int appTypeId;

    @b("created")
    private String created;

    @b("id")
    private int id;

    @b("download_url")
    private String downloadUrl;

    @b("version")
    private String version;

    @b("description")
    private String description;

    @b("name")
    private String name;

    @b("package_name")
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

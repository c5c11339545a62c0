/*
 * Holds one chat user with no setters: the constructor sets all four fields and Gson maps them to
 * the keys name, profilePic, title and userId. Since userId and title together form the path,
 * userId "7" with title "x" gives "userId_7_x", and changing either names a different path.
 */
package com.cymeno.treadmill.trainer.model.chat;

import com.google.gson.annotations.SerializedName;

/**
 * A user of a chat room; userId and title name its ChatUser path ("userId_" + userId + "_" + title).
 */
public class User {

    @SerializedName("name")
    private String name;

    @SerializedName("profilePic")
    private String profilePic;

    @SerializedName("title")
    private String title;

    @SerializedName("userId")
    private String userId;

    /**
     * Takes the values in the order name, profilePic, title, userId; swapping title and userId
     * builds a different path without any error.
     */
    public User(String name, String profilePic, String title, String userId) {
        this.name = name;
        this.profilePic = profilePic;
        this.title = title;
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public String getTitle() {
        return title;
    }

    public String getUserId() {
        return userId;
    }
}

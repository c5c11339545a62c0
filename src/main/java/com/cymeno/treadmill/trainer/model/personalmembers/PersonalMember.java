/*
 * Gson maps the snake_case keys user_id and trainer_id onto camelCase fields; only the member's
 * user id is exposed, through getUserId.
 */
package com.cymeno.treadmill.trainer.model.personalmembers;

import com.google.gson.annotations.SerializedName;

/**
 * A member booked for personal training.
 */
public class PersonalMember {

    @SerializedName("id")
    private int id;

    @SerializedName("user_id")
    private int userId;

    @SerializedName("trainer_id")
    private int trainerId;

    public int getUserId() {
        return userId;
    }
}

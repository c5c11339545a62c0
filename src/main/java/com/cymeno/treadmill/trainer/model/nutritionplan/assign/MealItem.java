package com.cymeno.treadmill.trainer.model.nutritionplan.assign;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A meal type (breakfast, lunch ...): key is its id, value its name.
 */
public class MealItem implements Serializable {

    /**
     * The meal type's id as a JSON number; value is the name to show.
     */
    @SerializedName("key")
    private int key;

    @SerializedName("value")
    private String value;

    public int getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}

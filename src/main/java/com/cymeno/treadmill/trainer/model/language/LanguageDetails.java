package com.cymeno.treadmill.trainer.model.language;

import com.google.gson.annotations.SerializedName;

/**
 * A language a trainer can teach in; the same language is the same id.
 */
public class LanguageDetails {

    @SerializedName("id")
    private int id;

    @SerializedName("language")
    private String language;

    public int getId() {
        return id;
    }

    public String getLanguage() {
        return language;
    }

    @Override
    public boolean equals(Object obj) {
        // Only the id counts: entries with different text but the same id are equal, and null
        // gives false.
        return obj instanceof LanguageDetails && this.id == ((LanguageDetails) obj).id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}

/*
 * Holds one language id for an entry in the languages list of LanguageRequest.
 */
package com.cymeno.treadmill.trainer.model.language;

import com.google.gson.annotations.SerializedName;

public class LanguagesDetailsRequest {

    @SerializedName("languageId")
    private int languageId;

    public int getLanguageId() {
        return languageId;
    }

    public void setLanguageId(int languageId) {
        this.languageId = languageId;
    }

    /**
     * Equality compares only languageId, so two entries with the same id count as equal in
     * List.contains, indexOf or remove.
     */
    @Override
    public boolean equals(Object obj) {
        return this.languageId == ((LanguagesDetailsRequest)obj).languageId;
    }
}

/*
 * Gson-mapped request body that pairs one trainer id with a list of language entries. Each entry
 * carries only a language id, so the whole request is two levels of integers.
 */
package com.cymeno.treadmill.trainer.model.language;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LanguageRequest {
    @SerializedName("trainerId")
    private int trainerId;

    @SerializedName("languages")
    private List<LanguagesDetailsRequest> languages;

    public List<LanguagesDetailsRequest> getLanguages() {
        return languages;
    }

    public int getTrainerId() {
        return trainerId;
    }

    public void setLanguages(List<LanguagesDetailsRequest> languages) {
        this.languages = languages;
    }

    public void setTrainerId(int trainerId) {
        this.trainerId = trainerId;
    }
}

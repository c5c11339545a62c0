/*
 * Step-count record mapped by Gson from snake_case JSON keys onto camelCase fields. It carries the
 * owner's user id, the count, where it came from and its timestamps. The dates stay as raw strings
 * and are never parsed here.
 */
package com.cymeno.treadmill.trainer.model.steps;

import com.google.gson.annotations.SerializedName;

public class Step {

    /**
     * The created, updated and recorded dates are kept as the server's text. Any comparison or
     * display formatting must parse them first.
     */
    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("id")
    private int id;

    @SerializedName("others")
    private String others;

    @SerializedName("recorded_date")
    private String recordedDate;

    @SerializedName("source")
    private String source;

    /**
     * The count is an int, so a JSON value with a fraction or above 2147483647 fails to parse into
     * it.
     */
    @SerializedName("steps")
    private int steps;

    @SerializedName("updated_at")
    private String updatedAt;

    @SerializedName("user_id")
    private int userId;

    public String getCreatedAt() {
        return createdAt;
    }

    public int getId() {
        return id;
    }

    public String getOthers() {
        return others;
    }

    public String getRecordedDate() {
        return recordedDate;
    }

    public String getSource() {
        return source;
    }

    public int getSteps() {
        return steps;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public int getUserId() {
        return userId;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOthers(String others) {
        this.others = others;
    }

    public void setRecordedDate(String recordedDate) {
        this.recordedDate = recordedDate;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * The string opens with the label "Data{" and lists every field under its JSON key name, each
     * value in single quotes. It is meant for logging only.
     */
    @Override
    public String toString() {
        return
                "Data{" +
                        "updated_at = '" + updatedAt + '\'' +
                        ",user_id = '" + userId + '\'' +
                        ",recorded_date = '" + recordedDate + '\'' +
                        ",created_at = '" + createdAt + '\'' +
                        ",id = '" + id + '\'' +
                        ",source = '" + source + '\'' +
                        ",steps = '" + steps + '\'' +
                        ",others = '" + others + '\'' +
                        "}";
    }
}

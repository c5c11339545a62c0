/*
 * Holds one heart-rate record decoded by Gson, mapping the summary_id, data, created and id keys
 * to fields. Plain getters and setters reach those fields, and toString echoes them under the JSON
 * names.
 */
package com.cymeno.treadmill.trainer.model.treadmillheartrate;

import com.google.gson.annotations.SerializedName;

public class DataItem {
    @SerializedName("summary_id")
    private int summaryId;
    /**
     * data and created are kept as raw Strings with no parsing here, unlike the long created of
     * the exercise DataItem, so the caller must decode any structure inside them.
     */
    @SerializedName("data")
    private String data;
    @SerializedName("created")
    private String created;
    @SerializedName("id")
    private int id;

    public String getCreated() {
        return created;
    }

    public String getData() {
        return data;
    }

    public int getId() {
        return id;
    }

    public int getSummaryId() {
        return summaryId;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSummaryId(int summaryId) {
        this.summaryId = summaryId;
    }

    @Override
    public String toString() {
        return
                "DataItem{" +
                        "summary_id = '" + summaryId + '\'' +
                        ",data = '" + data + '\'' +
                        ",created = '" + created + '\'' +
                        ",id = '" + id + '\'' +
                        "}";
    }
}

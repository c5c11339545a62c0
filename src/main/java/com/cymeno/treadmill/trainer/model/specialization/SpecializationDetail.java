/*
 * One specialization entry as Gson reads it, holding a numeric id and its text under the key "sp".
 * Equality compares the id alone.
 */
package com.cymeno.treadmill.trainer.model.specialization;

import com.google.gson.annotations.SerializedName;

public class SpecializationDetail {

    @SerializedName("id")
    private int id;

    @SerializedName("sp")
    private String sp;

    public SpecializationDetail() {
    }

    /**
     * Two entries are equal when their ids match, whatever their sp text. So List.contains and
     * List.remove find an entry by id alone.
     */
    @Override
    public boolean equals(Object obj) {
        return this.id == ((SpecializationDetail) obj).id;
    }

    public int getId() {
        return id;
    }

    public String getSp() {
        return sp;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSp(String sp) {
        this.sp = sp;
    }
}

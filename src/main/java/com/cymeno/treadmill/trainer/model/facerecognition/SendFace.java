/*
 * Pairs a gallery name with a face name as plain String fields; with no @SerializedName, any Gson
 * conversion uses galleryName and faceName as keys.
 */
package com.cymeno.treadmill.trainer.model.facerecognition;

public class SendFace {

    private String galleryName;

    private String faceName;

    public String getGalleryName() {
        return galleryName;
    }

    public void setGalleryName(String galleryName) {
        this.galleryName = galleryName;
    }

    public String getFaceName() {
        return faceName;
    }

    public void setFaceName(String faceName) {
        this.faceName = faceName;
    }

}

/*
 * Bundles an image, a gallery name and a face name into one object with plain accessors. No
 * @SerializedName is present, so Gson would write the field names image, galleryName and faceName
 * as keys.
 */
package com.cymeno.treadmill.trainer.model.facerecognition;

public class UploadImageToKairos {
    private String image;

    private String galleryName;

    private String faceName;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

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

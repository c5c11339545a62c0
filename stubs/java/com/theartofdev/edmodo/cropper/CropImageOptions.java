// Stands in for the image cropper's CropImageOptions (com.theartofdev.edmodo.cropper; the library is not served here).
package com.theartofdev.edmodo.cropper;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * How the crop screen crops: guide lines, window shape, fixed aspect ratio and the allowed size
 * of the cropped image (0 = no bound).
 */
public class CropImageOptions implements Parcelable {

    public CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON;
    public CropImageView.CropShape cropShape = CropImageView.CropShape.RECTANGLE;
    public boolean fixAspectRatio;
    public int minCropResultWidth;
    public int minCropResultHeight;
    public int maxCropResultWidth;
    public int maxCropResultHeight;

    public CropImageOptions() {
    }

    protected CropImageOptions(Parcel in) {
        guidelines = CropImageView.Guidelines.valueOf(in.readString());
        cropShape = CropImageView.CropShape.valueOf(in.readString());
        fixAspectRatio = in.readInt() != 0;
        minCropResultWidth = in.readInt();
        minCropResultHeight = in.readInt();
        maxCropResultWidth = in.readInt();
        maxCropResultHeight = in.readInt();
    }

    /** Throws IllegalArgumentException when the sizes contradict each other. */
    public void validate() {
        // This stub's validate checks only the crop result sizes, unlike the cropper library's,
        // which also throws for other bad options such as a max zoom below 1.
        if (minCropResultWidth < 0 || minCropResultHeight < 0) {
            throw new IllegalArgumentException("Cannot set min crop result size to a negative number");
        }
        if (maxCropResultWidth < 0 || maxCropResultHeight < 0) {
            throw new IllegalArgumentException("Cannot set max crop result size to a negative number");
        }
        if ((maxCropResultWidth > 0 && maxCropResultWidth < minCropResultWidth)
                || (maxCropResultHeight > 0 && maxCropResultHeight < minCropResultHeight)) {
            throw new IllegalArgumentException("Cannot set max crop result size smaller than the min crop result size");
        }
    }

    public static final Creator<CropImageOptions> CREATOR = new Creator<CropImageOptions>() {
        @Override
        public CropImageOptions createFromParcel(Parcel in) {
            return new CropImageOptions(in);
        }

        @Override
        public CropImageOptions[] newArray(int size) {
            return new CropImageOptions[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(guidelines.name());
        dest.writeString(cropShape.name());
        dest.writeInt(fixAspectRatio ? 1 : 0);
        dest.writeInt(minCropResultWidth);
        dest.writeInt(minCropResultHeight);
        dest.writeInt(maxCropResultWidth);
        dest.writeInt(maxCropResultHeight);
    }
}

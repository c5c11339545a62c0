// Stand-in for the image cropper's view types (com.theartofdev.edmodo.cropper.CropImageView; the library is not served here).
package com.theartofdev.edmodo.cropper;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class CropImageView {

    /**
     * The crop result (shrunk CropImageView.b): the cropped image's uri, d.
     */
    public static class b implements Parcelable {
        public Uri d;

        public b(Uri d) {
            this.d = d;
        }

        public static final Creator<b> CREATOR = new Creator<b>() {
            @Override
            public b createFromParcel(Parcel in) {
                return new b(in.readParcelable(Uri.class.getClassLoader()));
            }

            @Override
            public b[] newArray(int size) {
                return new b[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(d, flags);
        }
    }
}

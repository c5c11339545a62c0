// Stand-in for the image cropper's view types (com.theartofdev.edmodo.cropper.CropImageView; the library is not served here).
package com.theartofdev.edmodo.cropper;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class CropImageView {

    /** When the crop window's guide lines are drawn. */
    public enum Guidelines {
        /**
         * The library also has OFF and ON_TOUCH.
         */
        ON
    }

    /** The shape of the crop window. */
    public enum CropShape {
        /**
         * The library also has OVAL.
         */
        RECTANGLE
    }

    /**
     * The outcome of a crop: the cropped image's uri, or the error that stopped it.
     */
    public static class CropResult {
        private final Uri uri;
        private final Exception error;

        public CropResult(Uri uri, Exception error) {
            this.uri = uri;
            this.error = error;
        }

        public Uri getUri() {
            return uri;
        }

        public Exception getError() {
            return error;
        }
    }

    /**
     * The crop result (shrunk CropImageView.b): the cropped image's uri, d.
     */
    public static class b extends CropResult implements Parcelable {
        public Uri d;

        public b(Uri d) {
            this(d, null);
        }

        public b(Uri d, Exception error) {
            super(d, error);
            this.d = d;
        }

        protected b(Parcel in) {
            this((Uri) in.readParcelable(Uri.class.getClassLoader()), (Exception) in.readSerializable());
        }

        public static final Creator<b> CREATOR = new Creator<b>() {
            @Override
            public b createFromParcel(Parcel in) {
                return new b(in);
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
            dest.writeSerializable(getError());
        }
    }
}

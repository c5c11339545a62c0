// Stand-in for Play services vision's BarcodeDetector (play-services-vision is not served here): the barcode engine
// is not available, so it keeps the formats asked for and finds no barcode.
package com.google.android.gms.vision.barcode;

import android.content.Context;

import com.google.android.gms.vision.Detector;

public class BarcodeDetector extends Detector<Barcode> {
    private final int formats;

    private BarcodeDetector(int formats) {
        this.formats = formats;
    }

    public static class Builder {
        private final Context context;
        private int formats;

        public Builder(Context context) {
            this.context = context;
        }

        /** The formats to look for; 0 means all. */
        public Builder setBarcodeFormats(int formats) {
            this.formats = formats;
            return this;
        }

        public BarcodeDetector build() {
            return new BarcodeDetector(formats);
        }
    }
}

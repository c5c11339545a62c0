// Stand-in for Play services vision's Barcode (play-services-vision is not served here): one read barcode.
package com.google.android.gms.vision.barcode;

import com.google.zxing.BarcodeFormat;

public class Barcode {
    public static final int CODE_128 = 1;
    public static final int CODE_39 = 2;
    public static final int EAN_13 = 32;
    public static final int QR_CODE = 256;
    public static final int DATA_MATRIX = 16;
    public static final int PDF417 = 2048;

    /** The barcode's format (one of the constants). */
    public int format;
    /** The value as encoded. */
    public String rawValue;
    /** The barcode's value as text. */
    public String displayValue;
    /** Set when the barcode holds an e-mail. */
    public Email email;

    /**
     * Holds only the address; the Play services Email also has a type, subject and body.
     */
    public static class Email {
        public String address;
    }

    /** The constant for a format ZXing read; 0 for one without a constant here. */
    static int formatOf(BarcodeFormat format) {
        switch (format) {
            case CODE_128: return CODE_128;
            case CODE_39: return CODE_39;
            case EAN_13: return EAN_13;
            case QR_CODE: return QR_CODE;
            case DATA_MATRIX: return DATA_MATRIX;
            case PDF_417: return PDF417;
            default: return 0;
        }
    }
}

// Stand-in for Play services vision's Barcode (play-services-vision is not served here): one read barcode.
package com.google.android.gms.vision.barcode;

public class Barcode {
    /** The barcode's value as text. */
    public String displayValue;
    /** Set when the barcode holds an e-mail. */
    public Email email;

    public static class Email {
        public String address;
    }
}

// Stand-in for the scale vendor SDK's cipher (com.kitnew.ble.utils.EncryptUtils; the SDK is not served here).
package com.kitnew.ble.utils;

/**
 * The vendor's cipher and key are not part of this build, so nothing is encrypted or decrypted:
 * both directions answer null. A licence file or a server answer therefore never reads as valid
 * JSON, and the SDK stays unauthorised.
 */
public class EncryptUtils {

    /**
     * Decrypts text from the vendor (licence file, server answer). Always null: no decoder here.
     */
    public static String a(String encrypted) {
        return null;
    }

    /**
     * Encrypts text for the vendor. Always null: the vendor's key is not available.
     */
    public static String b(String plain) {
        return null;
    }
}

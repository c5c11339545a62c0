// Stand-in for the scale vendor SDK's holder of the WiFi-pairing handshake (ble.auth.holder.AuthCalculatorHolder; the SDK is not served here).
package ble.auth.holder;

import ble.auth.AuthCalculator;

/**
 * calculator is null until a scale link sets it, so a connected state starts no handshake.
 */
public class AuthCalculatorHolder {
    public static AuthCalculatorHolder instance = new AuthCalculatorHolder();

    public AuthCalculator calculator;
}

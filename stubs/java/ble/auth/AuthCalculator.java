// Stand-in for the scale vendor SDK's WiFi-pairing handshake type (ble.auth.AuthCalculator; the SDK is not served here).
package ble.auth;

/**
 * What AuthCalculatorHolder holds while a scale link can take the WiFi handshake; the one kind
 * here is ble.manager.ScaleBleManager.
 */
public interface AuthCalculator {
}

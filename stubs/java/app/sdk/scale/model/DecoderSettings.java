// Stand-in for the scale vendor SDK's per-decoder settings (app.sdk.scale.model.DecoderSettings; the SDK is not served here).
package app.sdk.scale.model;

/**
 * The weight unit code a BLE decoder works in, taken from the shared ScaleInfo.
 */
public class DecoderSettings {
    public int unit;
}

// Stand-in for the scale vendor SDK's display settings of the scale (app.sdk.scale.model.ScaleInfo; the SDK is not served here).
package app.sdk.scale.model;

/**
 * What the scale is told to show: the weight unit code (1 kg, 2 lb, 4 and 8 units that need
 * impedance / fat support) and its display flags.
 */
public class ScaleInfo {
    public int unit = 1;
    public int displayFlags = 0x10;
}

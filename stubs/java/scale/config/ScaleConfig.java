// Stand-in for the scale vendor SDK's shared measuring configuration (scale.config.ScaleConfig; the SDK is not served here).
package scale.config;

import app.sdk.scale.model.ScaleInfo;
import scale.model.MeasureConfig;

/**
 * One shared instance; measureConfig is set by each connect and read by the decoders it starts.
 */
public class ScaleConfig {
    public MeasureConfig measureConfig;
    /** What the scale shows (unit, display flags); the BLE decoder reads it. */
    public ScaleInfo scaleInfo = new ScaleInfo();

    public ScaleInfo getScaleInfo() {
        return scaleInfo;
    }

    public static class Holder {
        public static ScaleConfig INSTANCE = new ScaleConfig();
    }
}

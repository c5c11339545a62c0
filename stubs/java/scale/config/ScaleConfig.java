// Stand-in for the scale vendor SDK's shared measuring configuration (scale.config.ScaleConfig; the SDK is not served here).
package scale.config;

import scale.model.MeasureConfig;

/**
 * One shared instance; measureConfig is set by each connect and read by the decoders it starts.
 */
public class ScaleConfig {
    public MeasureConfig measureConfig;

    public static class Holder {
        public static ScaleConfig INSTANCE = new ScaleConfig();
    }
}

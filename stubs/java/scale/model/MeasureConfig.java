// Stand-in for the scale vendor SDK's measuring options (scale.model.MeasureConfig; the SDK is not served here).
package scale.model;

/**
 * The measure scene a connect passes on to the decoders.
 */
public class MeasureConfig {
    public int measureScene;
}

// Stand-in for the scale vendor SDK's decoder base (scale.measure.ScaleDecoder; the SDK is not served here).
package scale.measure;

import app.scale.measure.model.DeviceConfig;
import ble.model.CalcResult;

/**
 * The scale being decoded and the person on it; a service may swap both between measurements.
 */
public class ScaleDecoder {
    public DeviceConfig deviceInfo;
    public CalcResult options;

    public ScaleDecoder(DeviceConfig deviceInfo, CalcResult options) {
        this.deviceInfo = deviceInfo;
        this.options = options;
    }
}

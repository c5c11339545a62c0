// Stand-in for the scale vendor SDK's decoder base (scale.measure.ScaleDecoder; the SDK is not served here).
package scale.measure;

import android.os.Handler;
import android.os.Looper;

import com.dravanex.scale.model.BleScaleData;

import java.util.Date;

import app.scale.measure.model.DeviceConfig;
import app.sdk.scale.model.MeasureResult;
import ble.model.CalcResult;

/**
 * The scale being decoded and the person on it; a service may swap both between measurements.
 * A BLE decoder also keeps its measuring state code (setState), the last status bytes the scale
 * sent, and a main-thread handler for its delayed replies.
 */
public class ScaleDecoder {
    public DeviceConfig deviceInfo;
    public CalcResult options;
    public int state;
    public int lastValue;
    public int lastStatus;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public ScaleDecoder(DeviceConfig deviceInfo, CalcResult options) {
        this.deviceInfo = deviceInfo;
        this.options = options;
    }

    /** listener: the service decoded for; the subclass keeps it in its own type. */
    public ScaleDecoder(DeviceConfig deviceInfo, CalcResult options, Object listener) {
        this(deviceInfo, options);
    }

    public void setState(int state) {
        this.state = state;
    }

    /** A raw reading in units of 1/scale, e.g. 7234 with scale 100.0 gives 72.34. */
    public double normalizeValue(int raw, double scale) {
        return raw / scale;
    }

    /** fullImpedance: whether the impedances come from a complete measurement (for the body algorithm, not here). */
    public BleScaleData createScaleData(double weight, long measureTime, int resistance50, int resistance500,
                                        boolean fullImpedance) {
        BleScaleData data = new BleScaleData();
        data.setWeight(weight);
        data.measureTime = new Date(measureTime);
        data.setResistance50(resistance50);
        data.setResistance500(resistance500);
        return data;
    }

    public MeasureResult createResult(BleScaleData scaleData, CalcResult user) {
        return new MeasureResult(scaleData, user);
    }
}

// Stand-in for the scale vendor SDK's BLE measurement (app.sdk.scale.model.MeasureResult; the SDK is not served here).
package app.sdk.scale.model;

import com.dravanex.scale.model.BleScaleData;

import ble.model.CalcResult;

/**
 * One measurement as the scale sent it (scaleData: weight, impedances, heart rate) and the person
 * it was taken for.
 */
public class MeasureResult {
    public BleScaleData scaleData;
    public CalcResult user;

    public MeasureResult(BleScaleData scaleData, CalcResult user) {
        this.scaleData = scaleData;
        this.user = user;
    }

    /**
     * The measurement with its body composition worked out. That is the vendor's licensed body
     * algorithm, which is not part of this build, so there is no result: null.
     */
    public MeasureResult calculate() {
        return null;
    }
}

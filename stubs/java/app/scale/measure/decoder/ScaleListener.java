// Stand-in for the scale vendor SDK's decoder listener (ScaleListener; the SDK is not served here).
package app.scale.measure.decoder;

import ble.model.MeasuredData;

/**
 * What a decoder reports: a finished measurement, a state code and live weight.
 */
public interface ScaleListener {
    void onMeasured(MeasuredData measureResult);

    void onStateChanged(int state);

    void onWeightUpdate(double weight, double extraValue);
}

// Stand-in for the scale vendor SDK's listener of a BLE measuring link (app.sdk.scale.listener.ScaleListener; the SDK is not served here).
package app.sdk.scale.listener;

import android.content.Context;

import app.sdk.scale.model.MeasureResult;

/**
 * Told the live weight and the finished measurement of the scale at deviceAddress; context is
 * where its broadcasts go.
 */
public abstract class ScaleListener {
    public String deviceAddress;
    public Context context;

    public abstract void onRealTimeWeight(double weight, double leftWeight);

    public abstract void onMeasureResult(MeasureResult result);
}

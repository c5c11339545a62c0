// Stand-in for the scale vendor SDK's decoder of broadcast scales (BroadcastDecoderImpl; the SDK is not served here).
package app.scale.measure.decoder.impl;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import com.dravanex.scale.model.BleScaleData;

import java.math.BigDecimal;
import java.util.Date;

import app.scale.measure.broadcast.advertise.AdvertiseManager;
import app.scale.measure.decoder.ScaleListener;
import app.scale.measure.model.DeviceConfig;
import ble.model.CalcResult;
import ble.model.MeasuredData;
import scale.config.ScaleConfig;
import scale.measure.ScaleDecoder;

/**
 * State kept between advertisement packets of one broadcast scale (the packets themselves are
 * read by ScaleBroadcastService): the status bytes, the last measure id reported, whether a unit
 * advertisement is on the air; and the steps that turn a packet into a result.
 */
public class BroadcastDecoderImpl extends ScaleDecoder {
    public final Context context;
    public final ScaleListener listener;
    public final scale.model.MeasureConfig measureConfig;
    public byte firstStatusByte;
    public byte secondStatusByte;
    public boolean advertising;
    public int lastMeasureId = -1;

    public BroadcastDecoderImpl(Context context, DeviceConfig deviceInfo, CalcResult options, ScaleListener listener) {
        super(deviceInfo, options);
        this.context = context;
        this.listener = listener;
        this.measureConfig = ScaleConfig.Holder.INSTANCE.measureConfig;
    }

    /**
     * Takes a unit advertisement off the air.
     */
    public void reset() {
        if (advertising) {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (adapter != null && adapter.getBluetoothLeAdvertiser() != null) {
                adapter.getBluetoothLeAdvertiser().stopAdvertising(AdvertiseManager.InstanceHolder.INSTANCE.advertiseCallback);
            }
            advertising = false;
        }
    }

    /**
     * value / divisor to two decimals, half up.
     */
    public double divide(int value, double divisor) {
        return new BigDecimal(value).divide(new BigDecimal(divisor), 2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * A weighing from one packet; the impedance stands as measured.
     */
    public BleScaleData buildMeasureData(double weight, long time, int resistance50, int resistance500, boolean stored) {
        BleScaleData data = new BleScaleData();
        data.setWeight(weight);
        data.measureTime = new Date(time);
        data.setResistance50(resistance50);
        data.setResistance500(resistance500);
        data.setTrueResistance50(resistance50);
        data.setTrueResistance500(resistance500);
        return data;
    }

    public MeasuredData buildResult(BleScaleData data, CalcResult options) {
        MeasuredData result = new MeasuredData();
        data.setMethod(deviceInfo == null ? 0 : deviceInfo.scaleType);
        result.data = data;
        result.calcResult = options;
        result.calculate();
        return result;
    }

    public void changeState(int state) {
        listener.onStateChanged(state);
    }
}

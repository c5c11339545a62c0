// Stand-in for the scale vendor SDK's broadcast-scale notifier (ScaleBroadcastNotifier; the SDK is not served here).
package app.scale.measure.broadcast;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import ble.model.MeasuredData;

/**
 * Passes what the broadcast service decodes on as the local broadcasts the SDK's receivers
 * listen to, each tagged with the scale's address.
 */
public class ScaleBroadcastNotifier {
    public String macAddress;
    public final Context context;

    public ScaleBroadcastNotifier(String macAddress, Context context) {
        this.macAddress = macAddress;
        this.context = context;
    }

    public void sendState(int state) {
        Intent intent = new Intent("com.dravanex.ble.BROADCAST_CONNECTION_STATE");
        intent.putExtra("com.dravanex.ble.EXTRA_CONNECTION_STATE", state);
        send(intent);
    }

    public void sendWeight(double weight, double extraValue) {
        Intent intent = new Intent("com.dravanex.scale.constant.BROADCAST_GET_REAL_TIME_WEIGHT");
        intent.putExtra("com.dravanex.scale.constant.EXTRA_WEIGHT", weight);
        send(intent);
    }

    public void sendMeasured(MeasuredData measureResult) {
        Intent intent = new Intent("com.dravanex.scale.constant.BROADCAST_GET_REAL_TIME_DATA");
        intent.putExtra("com.dravanex.scale.constant.EXTRA_MEASURED_DATA", measureResult);
        send(intent);
    }

    void send(Intent intent) {
        intent.putExtra("com.dravanex.ble.EXTRA_DEVICE_ADDRESS", macAddress);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}

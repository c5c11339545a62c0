// Stand-in for the scale vendor SDK's advertiser for broadcast scales (AdvertiseManager; the SDK is not served here).
package app.scale.measure.broadcast.advertise;

import android.bluetooth.le.AdvertiseCallback;
import android.bluetooth.le.AdvertiseSettings;

import app.scale.measure.decoder.impl.BroadcastDecoderImpl;

/**
 * One shared advertiser state. advertiseCallback tells the decoder that asked for the
 * advertisement whether it is on the air; a failed start clears its advertising flag so the next
 * packet tries again.
 */
public class AdvertiseManager {
    public static BroadcastDecoderImpl advertiseListener;

    public AdvertiseCallback advertiseCallback = new AdvertiseCallback() {
        @Override
        public void onStartSuccess(AdvertiseSettings settingsInEffect) {
            if (advertiseListener != null) {
                advertiseListener.advertising = true;
            }
        }

        @Override
        public void onStartFailure(int errorCode) {
            if (advertiseListener != null) {
                advertiseListener.advertising = false;
            }
        }
    };

    public static class InstanceHolder {
        public static AdvertiseManager INSTANCE = new AdvertiseManager();
    }
}

// Stand-in for the scale vendor SDK's delayed scan start of the broadcast service (AdvertiseStarter; the SDK is not served here).
package app.scale.measure.broadcast.advertise;

import android.content.Context;

import com.dravanex.qnble.scanner.BleScanService;

/**
 * Starts the scan the broadcast service listens to, under the id BROADCAST_SCAN_ID.
 */
public class AdvertiseStarter implements Runnable {
    public final Context context;

    public AdvertiseStarter(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        BleScanService.d(context, "BROADCAST_SCAN_ID");
    }
}

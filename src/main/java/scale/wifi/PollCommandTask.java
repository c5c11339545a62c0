/*
 * Runnable posted 300 ms after a configuration frame; it writes a time command built from the
 * decoder's model code and lastCommandTime, as they stand when it runs.
 */
package scale.wifi;

import com.dravanex.scale.measure.ble.ScaleBleService;

import app.ble.util.ByteArrayUtils;

public class PollCommandTask implements Runnable {
    public final BleDecoder decoder;

    public PollCommandTask(BleDecoder decoder) {
        this.decoder = decoder;
    }

    @Override
    public void run() {
        BleDecoder current = this.decoder;
        byte[] packet = ByteArrayUtils.buildTimeCommand(current.modelCode, current.lastCommandTime);
        ((ScaleBleService)this.decoder.service).writeCommand(packet);
    }
}

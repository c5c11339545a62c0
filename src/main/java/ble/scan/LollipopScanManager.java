/*
 * Runs BLE scans through the LE scanner API added in Lollipop and hands each result to the current
 * listener on the main thread. startScan records the listener and starts an unfiltered low-latency
 * scan. scanCallback parses each raw advertisement and posts delivery through the main-looper
 * handler. stopScan3 stops the scan and clears the listener.
 */
package ble.scan;

import android.annotation.TargetApi;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Build;

import ble.util.BleLog;

import com.dravanex.qnble.scanner.BleScanService;

import java.util.ArrayList;
import java.util.List;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class LollipopScanManager extends ScanManager {
    public ScanListener listener;

    public LollipopScanManager(Context context) {
        super(context);
    }


    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void startScan(ScanListener listener) {
        // The listener is stored before the scanner check, so it stays set even when no scan
        // starts.
        this.listener = listener;
        // An empty filter list reports every advertising device.
        List<ScanFilter> filters = new ArrayList<>();

        ScanSettings settings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();

        // getBluetoothLeScanner returns null while Bluetooth is off, so no scan is started then.
        if (this.bluetoothAdapter.getBluetoothLeScanner() == null) {
            return;
        }
        this.bluetoothAdapter.getBluetoothLeScanner().startScan(filters, settings, this.scanCallback);
        BleLog.log("LollipopScanManager", "internalStartScan");
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void stopScan3() {
        BleLog.log("LollipopScanManager", "internalStopScan");
        if (this.bluetoothAdapter != null && this.bluetoothAdapter.getBluetoothLeScanner() != null) {
            this.bluetoothAdapter.getBluetoothLeScanner().stopScan(this.scanCallback);
        }

        listener = null;
    }

    public ScanCallback scanCallback = new ScanCallback() {
        @Override
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        public void onScanResult(int callbackType, final ScanResult result) {
            // Parsing happens inside the callback itself; only delivery is posted to the main
            // thread.
            final ScanRecord scanRecord = ScanRecord.parseFromBytes(result.getScanRecord().getBytes());

            handler.post(new Runnable() {
                @Override
                public void run() {
                    // The listener is read when the Runnable runs, not when the result arrived, so
                    // results still queued after stopScan3 has cleared the field are dropped.
                    final ScanListener listener = LollipopScanManager.this.listener;
                    if (listener != null) {
                        // The listener must be a BleScanService.ScanResultListener; the cast below
                        // throws ClassCastException otherwise.
                        ScannedDevice device = new ScannedDevice(result.getDevice(), scanRecord, result.getRssi());
                        ((BleScanService.ScanResultListener) listener).onDeviceFound(device);
                    }
                }
            });

        }
    };
}

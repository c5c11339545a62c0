// Stand-in for the scale vendor SDK's scan service (com.dravanex.qnble.scanner.BleScanService; the SDK is not served here).
package com.dravanex.qnble.scanner;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import ble.scan.ScanRecord;
import ble.scan.ScannedDevice;

/**
 * Scans for BLE devices with the platform scanner and reports through local broadcasts:
 * action_start_scan / action_stop_scan carry the caller's scan id in extra_scan_id,
 * action_device_appear carries a ScannedDevice in extra_device_appear, and action_scan_fail
 * carries the failure type in extra_scan_fail_type (1: no Bluetooth, or the scanner refused).
 */
public class BleScanService extends Service {

    /**
     * Hears each device a scan manager finds (ble.scan.LollipopScanManager delivers to it).
     */
    public interface ScanResultListener extends ble.scan.ScanListener {
        void onDeviceFound(ScannedDevice device);
    }

    public static Context scanContext;
    public static String scanId;
    public static ScanCallback callback;

    /**
     * Starts this service; false when the system refuses or cannot find it.
     */
    public static boolean c(Context context) {
        try {
            return context.startService(new Intent(context, BleScanService.class)) != null;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Starts a scan reported under the given id. A scan already running is stopped first.
     */
    public static void d(Context context, String id) {
        if (callback != null) {
            e(scanContext, scanId);
        }
        final Context appContext = context.getApplicationContext();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothLeScanner scanner = adapter == null || !adapter.isEnabled() ? null : adapter.getBluetoothLeScanner();
        if (scanner == null) {
            Intent fail = new Intent("action_scan_fail");
            fail.putExtra("extra_scan_id", id);
            fail.putExtra("extra_scan_fail_type", 1);
            LocalBroadcastManager.getInstance(appContext).sendBroadcast(fail);
            return;
        }
        scanContext = appContext;
        scanId = id;
        callback = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                byte[] bytes = result.getScanRecord() == null ? null : result.getScanRecord().getBytes();
                ScannedDevice device = new ScannedDevice(result.getDevice(), ScanRecord.parseFromBytes(bytes), result.getRssi());
                Intent appear = new Intent("action_device_appear");
                appear.putExtra("extra_scan_id", scanId);
                appear.putExtra("extra_device_appear", device);
                LocalBroadcastManager.getInstance(appContext).sendBroadcast(appear);
            }

            @Override
            public void onScanFailed(int errorCode) {
                callback = null;
                Intent fail = new Intent("action_scan_fail");
                fail.putExtra("extra_scan_id", scanId);
                fail.putExtra("extra_scan_fail_type", errorCode);
                LocalBroadcastManager.getInstance(appContext).sendBroadcast(fail);
            }
        };
        Intent start = new Intent("action_start_scan");
        start.putExtra("extra_scan_id", id);
        LocalBroadcastManager.getInstance(appContext).sendBroadcast(start);
        scanner.startScan(callback);
    }

    /**
     * Stops the scan started under the given id and reports the stop; other ids are left alone.
     */
    public static void e(Context context, String id) {
        if (callback == null || id == null || !id.equals(scanId)) {
            return;
        }
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null && adapter.getBluetoothLeScanner() != null) {
            adapter.getBluetoothLeScanner().stopScan(callback);
        }
        callback = null;
        Intent stop = new Intent("action_stop_scan");
        stop.putExtra("extra_scan_id", id);
        LocalBroadcastManager.getInstance(context.getApplicationContext()).sendBroadcast(stop);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

/*
 * Checks one emitted list of stored weight-scale records against a single scanned BLE device and
 * reports the outcome to the scan screen. When the list is non-empty, the first record whose model
 * equals the device name triggers onKnownDeviceFound and ends the method. If no record matches,
 * nothing else happens. Only an empty list refreshes the fragment's device adapter.
 */
package app.trainer.db;

import android.util.Log;

import app.trainer.ui.ScanFragment;
import app.task.BleDevice;

import com.cymeno.treadmill.trainer.model.WeightScaleBluethoothInfo;

import java.util.List;
import io.reactivex.subscribers.DisposableSubscriber;

public class BluetoothScanSubscriber extends DisposableSubscriber {
    public final ScanCallback scanCallback;
    public final BleDevice device;

    public BluetoothScanSubscriber(TrainerDatabaseManager manager, ScanCallback scanCallback, BleDevice device) {
        this.scanCallback = scanCallback;
        this.device = device;
    }

    @Override
    public void onNext(Object o) {
        List<WeightScaleBluethoothInfo> bluethoothInfos = (List<WeightScaleBluethoothInfo>)o;
        // The stored callback must be a ScanFragment, or this cast throws ClassCastException
        // before any record is checked.
        ScanFragment scanFragment = (ScanFragment) scanCallback;
        Log.d("kkkk", "onBluetoothScanedDevices");
        if (bluethoothInfos.size() != 0) {
            // a stored scale with the same model is already known
            for (int i = 0; i < bluethoothInfos.size(); i++) {
                if (bluethoothInfos.get(i).getModel().equals(device.deviceName)) {
                    scanFragment.onKnownDeviceFound(device);
                    return;
                }
            }
            return;
        }
        scanFragment.deviceAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError(Throwable t) {

    }

    @Override
    public void onComplete() {

    }
}

/*
 * Turns scan broadcasts into listener callbacks and keeps a list of scales seen during the current
 * scan. Start and stop intents carrying the qn-sdk-scan id toggle the scanning flag, clear the
 * list and arm or cancel a timeout task on the handler, which calls stopScan when it fires. A scan
 * failure resets the same state without checking the id. Device-appear intents are accepted only
 * while scanning; they pass through model and mode filters before being stored by MAC address and
 * reported with onDeviceFound.
 */
package device.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.SparseArray;

import com.dravanex.qnble.scanner.BleScanService;

import app.ble.util.ByteArrayUtils;
import ble.scan.ScannedDevice;
import ble.util.BleLog;
import app.callback.ScanListener;
import app.enums.ScaleModels;
import app.data.FileData.ModelBean;
import app.holder.ConfigHolder;
import app.task.BleDevice;
import app.task.ScaleSettings;
import app.util.SdkState;

import java.util.ArrayList;
import java.util.List;

public class ScanReceiver extends BroadcastReceiver {
    public ScanListener listener;
    public Handler handler;
    public Context context;

    public boolean scanning;
    public ScaleSettings config;
    public List<BleDevice> devices = new ArrayList<>();
    /**
     * Posted on the handler at scan start and removed on stop, on failure and in stopScan, so at
     * most one timeout is pending.
     */
    public Runnable scanTimeoutTask = new Runnable() {
        @Override
        public void run() {
            stopScan();
        }
    };

    public ScanReceiver(ScanListener listener, Handler handler, Context context) {
        this.listener = listener;
        this.handler = handler;
        this.context = context;
        // The settings object is read once here, and the receiver keeps that reference for all
        // later broadcasts.
        this.config = ConfigHolder.InstanceHolder.INSTANCE.config;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        switch (action) {
            case "action_start_scan": {
                String scanId = intent.getStringExtra("extra_scan_id");
                // Intents without a scan id, or with any id other than qn-sdk-scan, are ignored
                // and change no state.
                if (scanId == null) {
                    return;
                }
                if (!scanId.equals("qn-sdk-scan")) {
                    return;
                }
                scanning = true;
                devices.clear();
                listener.onStartScan();
                // Removing the previous timeout first keeps a repeated start from leaving two
                // timers pending.
                handler.removeCallbacks(scanTimeoutTask);
                // a non-zero scan timeout is raised to at least 3000 ms; zero means no timeout
                int timeout = config.retryCount;
                // Negative values also fall below 3000 and are raised to it, so -1 becomes a 3000
                // ms timeout.
                if (timeout != 0 && timeout < 3000) {
                    timeout = 3000;
                }
                if (timeout != 0) {
                    handler.postDelayed(scanTimeoutTask, timeout);
                }
                BleLog.logDebug("DeviceReceiver", "开始扫描，清除设备缓存");
            }
            break;
            case "action_stop_scan": {
                String scanId = intent.getStringExtra("extra_scan_id");
                if (scanId == null) {
                    return;
                }
                if (!scanId.equals("qn-sdk-scan")) {
                    return;
                }
                devices.clear();
                listener.onStopScan();
                scanning = false;
                handler.removeCallbacks(scanTimeoutTask);
                BleLog.logDebug("DeviceReceiver", "停止扫描，清除设备缓存");
            }
            break;
            case "action_scan_fail": {
                scanning = false;
                devices.clear();
                // No scan id is checked here, and the fail type defaults to 0 when the extra is
                // absent.
                int failType = intent.getIntExtra("extra_scan_fail_type", 0);
                listener.onScanFail(failType);
                handler.removeCallbacks(scanTimeoutTask);
            }
            break;
            case "action_device_appear": {
                // Advertisements that arrive after a stop or a failure are dropped.
                if (!scanning) {
                    return;
                }
                ScannedDevice scanResult = intent.getParcelableExtra("extra_device_appear");
                if (scanResult == null) {
                    BleLog.logError("DeviceReceiver", "mDeviceReceiver--scanResult==null");
                    return;
                }

                BleDevice bleDevice = new BleDevice();
                // A detectScaleModel result of -1 means the advertisement is not handled at all;
                // the same value is later stored as maxWeight.
                boolean weightSuitable = ByteArrayUtils.detectScaleModel(scanResult) != -1;
                if (weightSuitable) {
                    String displayName = scanResult.getDisplayName();
                    String internalModel = ByteArrayUtils.getInternalModel(scanResult);
                    boolean dropDevice = false;
                    boolean bKitDevice = ScaleModels.SUPPORTED_MODELS.contains(displayName);

                    boolean connectAll = SdkState.connectableMode == 1;

                    boolean connectable = false;
                    for (ModelBean dd : SdkState.deviceModels) {
                        if (dd.internalModel.equals(internalModel)) {
                            connectable = true;
                            BleLog.logDebug("QNFileDataUtils", "getTargetDeviceData--"
                                    + "ddName:" + dd.model
                                    + "dd:" + dd.method
                                    + "internalModel:" + dd.internalModel
                                    + "bodyFlag:" + dd.bodyIndexFlag
                            );
                            break;
                        }
                    }

                    // Filter outcome: a model listed in SdkState.deviceModels passes. An unlisted
                    // model passes only when connectableMode is 1 and its display name is in
                    // ScaleModels.SUPPORTED_MODELS; otherwise it is dropped.
                    if (!connectable && connectAll && !bKitDevice) {
                        BleLog.logError("QNBleDevice", "能连接其他设备，"
                                + "且扫描的设备不包含在设备信息表中，也不是公司的设备："
                                + displayName + scanResult.getAddress()
                                + ";defaultModel:" + internalModel
                        );
                        dropDevice = true;
                    } else if (!connectAll && !connectable) {
                        BleLog.logError("QNBleDevice", "不能连接其他设备，且扫描的设备不包含在设备信息表中："
                                + scanResult.getAddress() + ";defaultModel:" + internalModel
                        );
                        dropDevice = true;

                    }
                    if (dropDevice) {
                        return;
                    }

                    int index = -1;
                    bleDevice.macAddress = scanResult.getAddress();
                    bleDevice.pinCode = ByteArrayUtils.getInternalModel(scanResult);
                    ModelBean thisDevice = SdkState.findDeviceByModel(bleDevice.pinCode);
                    bleDevice.deviceType = scanResult.rssi;

                    // The device's own name is preferred, and the scan record name is used when it
                    // is null.
                    String deviceName = scanResult.device.getName();
                    if (deviceName == null) {
                        deviceName = scanResult.scanRecord.deviceName;
                    }
                    bleDevice.deviceName = deviceName;
                    bleDevice.firmwareVersion = scanResult.firmwareVersion;
                    // a value of 1 in the fourth byte of the first manufacturer data entry clears the flag
                    boolean isReconnect = true;
                    SparseArray<byte[]> manufacturerData = scanResult.scanRecord.manufacturerData;
                    if (manufacturerData != null && manufacturerData.size() > 0) {
                        byte[] manufacturerBytes = manufacturerData.valueAt(0);
                        if (manufacturerBytes != null && manufacturerBytes.length > 3) {
                            byte flag = manufacturerBytes[3];
                            isReconnect = flag != 1;
                        }
                    }
                    // Absent manufacturer data, or a first entry of three bytes or fewer, leaves
                    // enabled true.
                    bleDevice.enabled = isReconnect;

                    // Unknown internal models get the default model's method, which is
                    // defaultDeviceType, 4 unless changed.
                    bleDevice.mode = SdkState.findDeviceByModel(
                            bleDevice.pinCode
                    ).method;

                    bleDevice.maxWeight = ByteArrayUtils.detectScaleModel(scanResult);

                    // Looks up an earlier entry with the same MAC address; index stays -1 when the
                    // device is new.
                    for (int i = 0; i < devices.size(); i++) {
                        BleDevice saved = devices.get(i);
                        if (saved.macAddress.equals(bleDevice.macAddress)) {
                            index = i;
                            break;
                        }
                    }

                    ScaleSettings mQNConfig = config;
                    // A null config stops handling after the device has already been built, so
                    // nothing is stored or reported.
                    if (mQNConfig == null) {
                        BleLog.logError("DeviceReceiver", "mDeviceReceiver--mQNConfig==null");
                        return;
                    }
                    // With reconnect set, every advertisement that passes is reported again and
                    // replaces the stored entry; without it, only the first sighting of a MAC is
                    // stored and reported. In both cases, scanEnabled set requires enabled to be
                    // true; for example, a device whose flag byte is 1 is skipped.
                    if (mQNConfig.reconnect) {
                        if (!mQNConfig.scanEnabled || bleDevice.enabled) {
                            upsertDevice(bleDevice, index);
                            listener.onDeviceFound(bleDevice);
                        }
                    } else if (index == -1 && (!mQNConfig.scanEnabled
                            || bleDevice.enabled)) {
                        upsertDevice(bleDevice, index);
                        listener.onDeviceFound(bleDevice);
                    }
                }
            }
            break;
            default:
                break;
        }
    }

    /**
     * Replaces the entry at index when one was found and appends otherwise, so the list holds one
     * entry per MAC as long as entries only arrive through onReceive.
     */
    public final void upsertDevice(BleDevice device, int index) {
        if (index > -1) {
            devices.set(index, device);
        } else {
            devices.add(device);
        }
    }

    /**
     * Removing the timeout here keeps a manual call from being followed by a second stop when the
     * timer fires.
     */
    public void stopScan() {
        BleScanService.e(context, "qn-sdk-scan");
        handler.removeCallbacks(scanTimeoutTask);
    }
}

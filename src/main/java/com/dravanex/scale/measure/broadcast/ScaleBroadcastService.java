/*
 * Runs a started Android service that listens, through LocalBroadcastManager, for scan events and
 * turns advertisement packets from one configured scale into weight, measurement and state
 * notifications. onStartCommand stores the scale config and user data, creates or updates the
 * notifier and BroadcastDecoderImpl, and schedules AdvertiseStarter. The registered receiver then
 * tracks whether scanning is active and whether the scale has been seen. Each packet from the
 * matching MAC is parsed inline for flags, status bytes, weight, resistance and measurement id,
 * and when the app's unit differs from the scale's, the decoder may start a BLE advertisement
 * carrying the wanted unit. A five-second stop timer on the main handler, renewed by packets, ends
 * the service when the scale falls silent.
 */
package com.dravanex.scale.measure.broadcast;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.AdvertiseData;
import android.bluetooth.le.AdvertiseSettings;
import android.bluetooth.le.BluetoothLeAdvertiser;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.ParcelUuid;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dravanex.qnble.scanner.BleScanService;

import app.ble.util.ByteArrayUtils;
import ble.scan.ScannedDevice;
import ble.util.BleLog;
import app.scale.measure.broadcast.ScaleBroadcastNotifier;
import app.scale.measure.broadcast.advertise.AdvertiseManager;
import app.scale.measure.broadcast.advertise.AdvertiseStarter;
import app.holder.ConfigHolder;
import scale.measure.ScaleDecoder;
import app.scale.measure.decoder.ScaleListener;
import app.scale.measure.decoder.impl.BroadcastDecoderImpl;
import ble.model.CalcResult;
import app.scale.measure.model.DeviceConfig;
import ble.model.MeasuredData;

import java.util.Objects;
import java.util.UUID;

public class ScaleBroadcastService extends Service implements ScaleListener {
    /**
     * A scan-failure type equal to this only clears the scanning flag; any other type also sends
     * an error broadcast and stops the service.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set on each onStartCommand; its mac is compared to every appearing device, and a null config
     * or empty mac at that point reports an exception and stops the service.
     */
    public DeviceConfig _scale;
    public String _macAddress;
    public ScaleBroadcastNotifier _scaleListener;
    /**
     * Set by the first packet from the configured scale and cleared in onDestroy; it gates state
     * forwarding and decides whether a scan stop ends the service.
     */
    public boolean _deviceFound;
    /**
     * Bound to the main looper, so the stop timer and AdvertiseStarter run on the main thread.
     */
    public Handler _handler = new Handler(Looper.getMainLooper());

    /**
     * Kept as one instance so removeCallbacks can cancel any pending posting of it before it is
     * posted again.
     */
    public Runnable _stopRunnable = new Runnable() {
        @Override
        public void run() {
            ScaleBroadcastService.this.stopSelf();
        }
    };
    public BroadcastDecoderImpl _scaleDecoder;
    /**
     * True from a start-scan broadcast carrying this service's scan id until a stop or failure;
     * device appearances are ignored while it is false.
     */
    public boolean _scaleScanning;
    /**
     * Maps the action string to a type from 0 to 3; any other action leaves -1, which matches no
     * branch below, so nothing happens.
     */
    public BroadcastReceiver _scanReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ScannedDevice scannedDevice;
            String action = intent.getAction();
            if (!TextUtils.isEmpty(action)) {
                int type = -1;
                switch (action) {
                    case "action_stop_scan":
                        type = 0;
                        break;
                    case "action_start_scan":
                        type = 1;
                        break;
                    case "action_scan_fail":
                        type = 2;
                        break;
                    case "action_device_appear":
                        type = 3;
                        break;
                }
                if (type != 0) {
                    if (type != 1) {
                        if (type != 2) {
                            // An appearance is handled only when it carries a device and scanning
                            // is active.
                            if (type == 3 && (scannedDevice = (ScannedDevice) intent.getParcelableExtra("extra_device_appear")) != null && ScaleBroadcastService.this._scaleScanning) {
                                if (ScaleBroadcastService.this._scale == null || TextUtils.isEmpty(ScaleBroadcastService.this._scale.mac)) {
                                    BleLog.log("ScaleBroadcastService", "广播秤中的当前设备信息异常");
                                    ByteArrayUtils.broadcastCheckException(context, 1212);
                                    ScaleBroadcastService.this.stopSelf();
                                } else if (scannedDevice.getAddress().equals(ScaleBroadcastService.this._scale.mac)) {
                                    // State 1 goes out once per service lifetime, on the first
                                    // matching packet, because _deviceFound stays true until
                                    // onDestroy.
                                    if (!ScaleBroadcastService.this._deviceFound && ScaleBroadcastService.this._scaleListener != null) {
                                        ScaleBroadcastService.this._scaleListener.sendState(1);
                                    }
                                    ScaleBroadcastService.this._deviceFound = true;
                                    byte[] bArr = scannedDevice.scanRecord.scanBytes;
                                    if (bArr != null && bArr.length > 0) {
                                        // Cancelling before posting keeps a single pending stop,
                                        // so the five-second countdown restarts with each
                                        // non-empty packet; this happens before the length check,
                                        // so even short packets keep the service alive.
                                        ScaleBroadcastService.this._handler.removeCallbacks(ScaleBroadcastService.this._stopRunnable);
                                        ScaleBroadcastService.this._handler.postDelayed(ScaleBroadcastService.this._stopRunnable, 5000);
                                        BroadcastDecoderImpl decoder = ScaleBroadcastService.this._scaleDecoder;
                                        Objects.requireNonNull(decoder);
                                        // Packets under 31 bytes are dropped, as the highest index
                                        // read below is 30.
                                        if (bArr.length < 31) {
                                            return;
                                        }
                                        // Bit 0 of byte 20 marks a finished measurement and bits
                                        // 1-2 hold the scale's unit code, with 0 read as 1; for
                                        // example flags 0x05 gives measureDone true and unit (5 >>
                                        // 1) & 3 = 2.
                                        byte flags = bArr[20];
                                        boolean measureDone = (flags & 1) == 1;
                                        int scaleUnit = flags >> 1 & 3;
                                        if (scaleUnit == 0) {
                                            scaleUnit = 1;
                                        }
                                        decoder.firstStatusByte = bArr[25];
                                        Objects.requireNonNull(decoder.measureConfig);
                                        decoder.secondStatusByte = bArr[26];
                                        Objects.requireNonNull(decoder.measureConfig);
                                        // Maps the app's configured unit into the scale's code
                                        // space: 2 and 8 become 2, 4 becomes 3, anything else
                                        // becomes 1.
                                        int configUnit = ConfigHolder.InstanceHolder.INSTANCE.config.unit;
                                        int appUnit;
                                        if (configUnit != 2) {
                                            if (configUnit == 4) {
                                                appUnit = 3;
                                            } else if (configUnit != 8) {
                                                appUnit = 1;
                                            } else {
                                                appUnit = 2;
                                            }
                                        } else {
                                            appUnit = 2;
                                        }
                                        // With matching units the decoder is reset; otherwise only
                                        // device type 121 with no advertisement already started
                                        // goes on to advertise. For example, config unit 4 gives
                                        // 3, and a packet reporting unit 3 takes the reset branch.
                                        if (appUnit == scaleUnit) {
                                            decoder.reset();
                                        } else {
                                            DeviceConfig deviceInfo = decoder.deviceInfo;
                                            if (deviceInfo.deviceType == 121) {
                                                boolean advertising = decoder.advertising;
                                                if (!advertising) {
                                                    int unit;
                                                    // Recomputed with the same mapping as appUnit, so it
                                                    // always holds the same value.
                                                    if (configUnit != 2) {
                                                        if (configUnit == 4) {
                                                            unit = 3;
                                                        } else if (configUnit != 8) {
                                                            unit = 1;
                                                        } else {
                                                            unit = 2;
                                                        }
                                                    } else {
                                                        unit = 2;
                                                    }
                                                    String mac = deviceInfo.mac;
                                                    String modelId = deviceInfo.modelId;
                                                    // The decoder is set as the static advertise
                                                    // listener before the request, and the manager's
                                                    // advertiseCallback is passed to startAdvertising
                                                    // below.
                                                    AdvertiseManager.advertiseListener = decoder;
                                                    AdvertiseManager manager = AdvertiseManager.InstanceHolder.INSTANCE;
                                                    Context decoderContext = decoder.context;
                                                    Objects.requireNonNull(manager);
                                                    BluetoothAdapter adapter = ByteArrayUtils.getBluetoothAdapter(decoderContext);
                                                    boolean started;
                                                    // With no adapter, started stays false, so
                                                    // advertising remains false and the next mismatching
                                                    // packet tries again.
                                                    if (adapter == null) {
                                                        BleLog.debug("QNAdvertiseManager", "发送广播时，蓝牙adapter为null");
                                                        started = false;
                                                    } else {
                                                        BluetoothLeAdvertiser bluetoothLeAdvertiser = adapter.getBluetoothLeAdvertiser();
                                                        // Non-connectable, with mode 2 and power 3 being the
                                                        // low-latency and high-power constants; a timeout of
                                                        // 0 sets no time limit.
                                                        AdvertiseSettings settings = new AdvertiseSettings.Builder()
                                                                .setConnectable(false).setAdvertiseMode(2)
                                                                .setTxPowerLevel(3).setTimeout(0).build();
                                                        // The scan response carries neither the device name
                                                        // nor the TX power level.
                                                        AdvertiseData scanResponse = new AdvertiseData.Builder()
                                                                .setIncludeDeviceName(false)
                                                                .setIncludeTxPowerLevel(false).build();
                                                        UUID uuid;
                                                        if (TextUtils.isEmpty(mac)) {
                                                            BleLog.debug("ConvertUtils", "buildUuid时mac为空");
                                                            uuid = null;
                                                        } else {
                                                            // The UUID text is "fefe", then the six MAC parts in
                                                            // reverse order, then modelId, then the unit as two
                                                            // hex digits, then ten zeros.
                                                            String[] macParts = mac.split(":");
                                                            if (macParts != null && macParts.length == 6) {
                                                                String uuidText = "fefe";
                                                                for (int index = macParts.length - 1; index >= 0; index--) {
                                                                    uuidText = uuidText + macParts[index];
                                                                }
                                                                String withModel = uuidText + modelId;
                                                                // Single-digit hex is zero-padded, so unit 3 becomes
                                                                // "03".
                                                                String unitHex = Integer.toHexString(unit);
                                                                String rawUuid = withModel
                                                                        + (unitHex.length() == 1 ? "0" + unitHex : unitHex)
                                                                        + "0000000000";
                                                                String uuidString;
                                                                // The last dash goes at index 23 after three earlier
                                                                // inserts, so at least 20 raw characters are needed.
                                                                // For example mac 11:22:33:44:55:66, modelId "0001"
                                                                // and unit 1 give 32 characters, formatted as
                                                                // fefe6655-4433-2211-0001-010000000000.
                                                                if (!TextUtils.isEmpty(rawUuid) && rawUuid.length() >= 20) {
                                                                    StringBuilder builder = new StringBuilder(rawUuid);
                                                                    builder.insert(8, "-");
                                                                    builder.insert(13, "-");
                                                                    builder.insert(18, "-");
                                                                    builder.insert(23, "-");
                                                                    uuidString = builder.toString();
                                                                } else {
                                                                    BleLog.debug("ConvertUtils", "strToUuid时数据异常:" + rawUuid);
                                                                    uuidString = "";
                                                                }
                                                                if (!TextUtils.isEmpty(uuidString)) {
                                                                    BleLog.debug("ConvertUtils", "buildUuid时数据为:" + uuidString);
                                                                    // UUID.fromString throws on malformed text, such as
                                                                    // non-hex characters from the mac or modelId; the
                                                                    // catch turns that into a null uuid.
                                                                    try {
                                                                        uuid = UUID.fromString(uuidString);
                                                                    } catch (Exception e) {
                                                                        e.printStackTrace();
                                                                        BleLog.debug("ConvertUtils", "buildUuid时总数据异常:" + rawUuid);
                                                                        uuid = null;
                                                                    }
                                                                } else {
                                                                    uuid = null;
                                                                }
                                                            } else {
                                                                BleLog.debug("ConvertUtils", "buildUuid时mac数据异常:" + mac);
                                                                uuid = null;
                                                            }
                                                        }
                                                        AdvertiseData advertiseData;
                                                        // Without a uuid there is no advertise data, so
                                                        // started ends up false.
                                                        if (uuid == null) {
                                                            BleLog.debug("QNAdvertiseManager", "buildScanData失败，mac:" + mac
                                                                    + ";modelId:" + modelId + ";unit:" + unit);
                                                            advertiseData = null;
                                                        } else {
                                                            advertiseData = new AdvertiseData.Builder()
                                                                    .setIncludeDeviceName(false)
                                                                    .addServiceUuid(new ParcelUuid(uuid))
                                                                    .setIncludeTxPowerLevel(false).build();
                                                        }
                                                        if (advertiseData != null) {
                                                            // The outcome arrives later through the callback;
                                                            // started only records that the request was made.
                                                            bluetoothLeAdvertiser.startAdvertising(settings, advertiseData,
                                                                    scanResponse, manager.advertiseCallback);
                                                            started = true;
                                                        } else {
                                                            BleLog.debug("QNAdvertiseManager", "发送广播时，构建扫描数据失败");
                                                            started = false;
                                                        }
                                                    }
                                                    // While this is true, later mismatching packets skip
                                                    // the advertise block.
                                                    decoder.advertising = started;
                                                    BleLog.debug("BroadcastDecoderImpl", "setupScaleConfig--advertise:" + started);
                                                }
                                            }
                                        }
                                        // Weight is the unsigned 16-bit value that toUnsignedShort
                                        // builds from bytes 22 and 21, divided by 100.0; a raw
                                        // 6550 gives 65.5.
                                        double weight = decoder.divide(ByteArrayUtils.toUnsignedShort(bArr[22], bArr[21]), 100.0);
                                        int state;
                                        if (measureDone) {
                                            // The measurement id comes from bytes 29 and 30; a
                                            // repeat of the last id returns early, so a finished
                                            // measurement is reported once and changeState is
                                            // skipped for its repeats.
                                            int measureId = ByteArrayUtils.toUnsignedShort(bArr[29], bArr[30]);
                                            if (decoder.lastMeasureId == measureId) {
                                                return;
                                            }
                                            decoder.lastMeasureId = measureId;
                                            // Resistance comes from bytes 24 and 23 and is passed
                                            // with the current wall-clock time into
                                            // buildMeasureData.
                                            int resistance = ByteArrayUtils.toUnsignedShort(bArr[24], bArr[23]);
                                            MeasuredData measureResult = decoder.buildResult(
                                                    decoder.buildMeasureData(weight, System.currentTimeMillis(), resistance, 0, false),
                                                    decoder.options);
                                            // A finished measurement is delivered whole and moves
                                            // the decoder to state 9; an unfinished one only
                                            // streams the weight and moves it to state 6.
                                            decoder.listener.onMeasured(measureResult);
                                            state = 9;
                                        } else {
                                            decoder.listener.onWeightUpdate(weight, 0.0);
                                            state = 6;
                                        }
                                        decoder.changeState(state);
                                    }
                                }
                            }
                        } else {
                            // Any scan failure clears the scanning flag, even one with the default
                            // type.
                            ScaleBroadcastService.this._scaleScanning = false;
                            int intExtra = intent.getIntExtra("extra_scan_fail_type", 0);
                            if (intExtra != DEFAULT_VALUE) {
                                ScaleBroadcastNotifier notifier = ScaleBroadcastService.this._scaleListener;
                                if (notifier != null) {
                                    Intent errorIntent = new Intent("com.dravanex.ble.BROADCAST_ERROR");
                                    errorIntent.putExtra("com.dravanex.ble.EXTRA_ERROR_MESSAGE", "扫描广播秤失败");
                                    errorIntent.putExtra("com.dravanex.ble.EXTRA_ERROR_CODE", intExtra);
                                    // The error goes out through the notifier's context on the
                                    // local broadcast bus.
                                    LocalBroadcastManager.getInstance(notifier.context).sendBroadcast(errorIntent);
                                }
                                ScaleBroadcastService.this.stopSelf();
                            }
                        }
                    } else if ("BROADCAST_SCAN_ID".equals(intent.getStringExtra("extra_scan_id"))) {
                        ScaleBroadcastService.this._scaleScanning = true;
                        // If the scale was already seen, state 5 is sent.
                        if (ScaleBroadcastService.this._deviceFound && ScaleBroadcastService.this._scaleListener != null) {
                            ScaleBroadcastService.this._scaleListener.sendState(5);
                        }
                        // Starts the stop countdown, so the service ends if no packet arrives
                        // within five seconds.
                        ScaleBroadcastService.this._handler.postDelayed(ScaleBroadcastService.this._stopRunnable, 5000);
                    }
                } else if ("BROADCAST_SCAN_ID".equals(intent.getStringExtra("extra_scan_id"))) {
                    ScaleBroadcastService.this._scaleScanning = false;
                    // A scan stop ends the service only after the scale has been seen; otherwise
                    // it just clears the flag.
                    if (ScaleBroadcastService.this._deviceFound) {
                        ScaleBroadcastService.this._handler.removeCallbacks(ScaleBroadcastService.this._stopRunnable);
                        ScaleBroadcastService.this.stopSelf();
                    }
                }
            }
        }
    };

    /**
     * Registers for the four scan actions; onDestroy unregisters the same receiver.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_start_scan");
        intentFilter.addAction("action_stop_scan");
        intentFilter.addAction("action_scan_fail");
        intentFilter.addAction("action_device_appear");
        LocalBroadcastManager.getInstance(this).registerReceiver(this._scanReceiver, intentFilter);
    }

    /**
     * Teardown order: clear the found flag, call BleScanService with the scan id, cancel the stop
     * timer, send state 0 while the notifier still exists, then drop it and reset the decoder.
     */
    @Override
    public void onDestroy() {
        this._deviceFound = false;
        BleScanService.e(this, "BROADCAST_SCAN_ID");
        this._handler.removeCallbacks(this._stopRunnable);
        ScaleBroadcastNotifier scaleListener = this._scaleListener;
        if (scaleListener != null) {
            scaleListener.sendState(0);
        }
        if (this._scaleListener != null) {
            this._scaleListener = null;
        }
        BroadcastDecoderImpl broadcastDecoderImpl = this._scaleDecoder;
        if (broadcastDecoderImpl != null) {
            broadcastDecoderImpl.reset();
            this._scaleDecoder = null;
        }
        try {
            // Unregistering is wrapped so an exception there is printed and does not stop the rest
            // of onDestroy.
            LocalBroadcastManager.getInstance(this).unregisterReceiver(this._scanReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        BleLog.log("ScaleBroadcastService", "广播秤测量服务结束");
        super.onDestroy();
    }

    /**
     * Returns 2, START_NOT_STICKY, when started with a null intent.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        long delay;
        if (intent == null) {
            return 2;
        }
        CalcResult calcResult = (CalcResult) intent.getParcelableExtra("com.dravanex.scale.constant.EXTRA_USER");
        DeviceConfig deviceConfig = (DeviceConfig) intent.getParcelableExtra("com.dravanex.scale.constant.EXTRA_SCALE");
        // Both the user data and the scale config are required; if either is missing, the service
        // stops.
        if (calcResult == null || deviceConfig == null) {
            stopSelf();
            return 2;
        }
        this._scale = deviceConfig;
        this._macAddress = deviceConfig.mac;
        // AdvertiseStarter runs after 200 ms when BleScanService was not already running, and with
        // no delay otherwise.
        if (!ByteArrayUtils.isServiceRunning(this, BleScanService.class.getName())) {
            delay = 200;
            BleScanService.c(this);
        } else {
            delay = 0;
        }
        this._handler.postDelayed(new AdvertiseStarter(this), delay);
        // Repeated starts update the existing notifier and decoder instead of replacing them, so
        // decoder state such as lastMeasureId and advertising carries over.
        ScaleBroadcastNotifier notifier = this._scaleListener;
        if (notifier == null) {
            this._scaleListener = new ScaleBroadcastNotifier(this._macAddress, this);
        } else {
            notifier.macAddress = this._macAddress;
        }
        ScaleDecoder scaleDecoder = this._scaleDecoder;
        if (scaleDecoder == null) {
            this._scaleDecoder = new BroadcastDecoderImpl(this, deviceConfig, calcResult, this);
        } else {
            scaleDecoder.deviceInfo = deviceConfig;
            scaleDecoder.options = calcResult;
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Start-only service; binding returns no interface.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Each listener callback forwards to the notifier only while one exists, which stops once
     * onDestroy has cleared it.
     */
    @Override
    public void onMeasured(MeasuredData measureResult) {
        ScaleBroadcastNotifier notifier = this._scaleListener;
        if (notifier != null) {
            notifier.sendMeasured(measureResult);
        }
    }

    @Override
    public void onStateChanged(int state) {
        // State changes reach the notifier only after the scale has been seen.
        if (this._deviceFound) {
            ScaleBroadcastNotifier notifier = this._scaleListener;
            if (notifier != null) {
                notifier.sendState(state);
            }
        }
    }

    @Override
    public void onWeightUpdate(double weight, double extraValue) {
        ScaleBroadcastNotifier notifier = this._scaleListener;
        if (notifier != null) {
            notifier.sendWeight(weight, extraValue);
        }
    }
}

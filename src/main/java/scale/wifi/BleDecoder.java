/*
 * Decodes notification frames from a Bluetooth scale and answers them through the same service.
 * parseNotification branches first on the characteristic, then on the first payload byte. A
 * configuration frame records the model code and capability bits and writes the user's settings
 * back. Live-weight frames drive the inherited state and deliver results. Stored-record frames are
 * collected and broadcast. The service field is cast to ScaleBleService for every write and
 * listener lookup. Delayed work goes through the inherited handler: the stability check,
 * PollCommandTask and ReadBatteryTask, each of which reads this decoder's fields when it runs.
 */
package scale.wifi;

import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dravanex.scale.measure.ble.ScaleBleService;
import com.dravanex.scale.model.BleScaleData;

import ble.util.BleLog;
import scale.config.ScaleConfig;
import app.sdk.scale.listener.ScaleListener;
import scale.measure.ScaleDecoder;
import ble.model.CalcResult;
import app.sdk.scale.model.DecoderSettings;
import app.scale.measure.model.DeviceConfig;
import app.sdk.scale.model.MeasureResult;
import app.sdk.scale.model.ScaleInfo;
import app.ble.scale.uuid.ScaleBleUuids;
import app.ble.util.ByteArrayUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

public class BleDecoder extends ScaleDecoder {
    public WifiConfigListener service;
    public boolean initSent;
    public DecoderSettings settings;
    /**
     * Factor passed to normalizeValue for every weight. It starts at 100.0 and is reset from bit 0
     * of byte 10 in each full configuration frame, so weights decoded before that frame use the
     * default.
     */
    public double weightScale;
    /**
     * Taken from byte 2 of each configuration frame and sent as the model byte in every packet
     * built here. 0x21 marks heart-rate support by itself, and 0xFF enables the extra capability
     * bits.
     */
    public int modelCode;
    public boolean hasImpedanceFlag;
    public boolean hasFatFlag;
    /**
     * Stored once the configuration frame has written its settings, then passed into each time
     * command, whether that command is sent on request or by PollCommandTask.
     */
    public long lastCommandTime;
    public boolean chargingScale;
    public boolean heartRateCapable;
    /**
     * Weight and time of the latest live frame with status 0. A finished frame counts as fully
     * measured only if its weight equals lastWeight and at least 4500 ms have passed since
     * lastWeightTime.
     */
    public double lastWeight;
    public long lastWeightTime;
    public Runnable stabilityCheck;
    /**
     * Results from stored-record frames, accumulated across frames and broadcast as a whole when a
     * frame's bytes 3 and 4 are equal.
     */
    public List<MeasureResult> storedMeasurements;

    public BleDecoder(DeviceConfig ids, CalcResult calcOptions, WifiConfigListener listener) {
        super(ids, calcOptions, listener);
        this.weightScale = 100.0;
        this.lastCommandTime = 0L;
        // Each live frame cancels and reposts this check, so it fires only after 1500 ms without
        // another live reading. It then moves to state 7 only if the decoder is still in state 6
        // with a nonzero last weight and a service.
        this.stabilityCheck = new Runnable() {
            @Override
            public void run() {
                if (BleDecoder.this.lastWeight == 0.0
                        || BleDecoder.this.service == null
                        || BleDecoder.this.state != 6) {
                    return;
                }
                BleDecoder.this.setState(7);
            }
        };
        this.storedMeasurements = new ArrayList<>();
        this.service = listener;
        this.settings = new DecoderSettings();
        int scaleType = ids.scaleType;
        // Copies the unit from the shared scale configuration when there is one; otherwise
        // settings keeps the unit it was created with.
        ScaleInfo info = ScaleConfig.Holder.INSTANCE.getScaleInfo();
        if (info != null) {
            BleDecoder.this.settings.unit = info.unit;
        }
    }

    /**
     * Null or empty payloads are ignored. A one-byte value on the battery-level characteristic is
     * broadcast as an unsigned integer. Any other value, including a longer battery value, falls
     * through to the switch on its first byte. A frame shorter than its branch needs is dropped
     * without a reply.
     */
    public void parseNotification(BluetoothGattCharacteristic mCurrentBluetoothGattService) {
        byte[] value = mCurrentBluetoothGattService.getValue();
        if (value == null || value.length == 0) {
            return;
        }
        UUID uuid = mCurrentBluetoothGattService.getUuid();
        if (uuid.equals((ScaleBleUuids.BATTERY_LEVEL))) {
            if (value.length == 1) {
                int battery = value[0] & 0xff;
                ScaleBleService bleService = (ScaleBleService) this.service;
                Intent intent = new Intent("com.dravanex.scale.constant.BROADCAST_GET_BATTERY_DATA");
                intent.putExtra("com.dravanex.scale.constant.EXTRA_BATTERY_DATA", battery);
                LocalBroadcastManager.getInstance(bleService).sendBroadcast(intent);
                return;
            }
        }
        switch (value[0]) {
            case 16: {
                if (value.length < 6) {
                    break;
                }
                // Bytes 3–4 hold the weight in every frame of this type and are read before status
                // byte 5 is checked: 0 is handled as a live reading, while 1 and 2 produce a
                // result.
                double weight = normalizeValue(ByteArrayUtils.toUnsignedShort(value[3], value[4]), this.weightScale);
                if (value[5] == 0) {
                    setState(6);
                    this.lastWeight = weight;
                    this.lastWeightTime = System.currentTimeMillis();
                    double leftWeight = 0;
                    // Frames whose byte 1 is 0x0e and that extend past byte 12 carry a second
                    // weight in bytes 11–12, reported as the left weight; otherwise 0 is passed.
                    if (value[1] == 0x0e && value.length > 12) {
                        leftWeight = normalizeValue(ByteArrayUtils.toUnsignedShort(value[11], value[12]), this.weightScale);
                    }
                    ScaleListener listener = ((ScaleBleService) this.service).scaleListener;
                    if (listener != null) {
                        listener.onRealTimeWeight(weight, leftWeight);
                    }
                    // Cancelling before reposting keeps at most one stability check pending, and a
                    // zero weight leaves none pending.
                    handler.removeCallbacks(this.stabilityCheck);
                    if (weight > 0) {
                        handler.postDelayed(this.stabilityCheck, 1500L);
                    }
                } else if (value[5] == 1) {
                    if (value.length < 10) {
                        break;
                    }
                    // Scales without heart-rate support get an acknowledgement that carries only
                    // the model code. Heart-rate scales are answered further down with body fat
                    // and BMI instead.
                    if (!this.isHeartRateSupported()) {
                        byte[] packet = ByteArrayUtils.buildPacket(0x1f, this.modelCode, 0x10);
                        ((ScaleBleService) this.service).writeData(packet);
                    }
                    int firstImpedance = ByteArrayUtils.toUnsignedShort(value[6], value[7]);
                    int secondImpedance = ByteArrayUtils.toUnsignedShort(value[8], value[9]);
                    boolean fullImpedance = false;
                    // Example: live frames showing 70.0 stop at time T, and this frame arrives at
                    // T+5000 ms with 70.0, so the flag is true. At T+3000 ms, or with a weight of
                    // 70.1, it is false.
                    if (this.lastWeight == weight && System.currentTimeMillis() - this.lastWeightTime >= 4500L) {
                        fullImpedance = true;
                    }
                    BleLog.log("QNDecoderImpl", "本次测量时是否有完整的阻抗测量：" + fullImpedance);
                    BleScaleData scaleData = this.createScaleData(weight, System.currentTimeMillis(), firstImpedance, secondImpedance, fullImpedance);
                    if (value[1] == 0x0e && value.length > 12) {
                        scaleData.setLeftWeight(this.normalizeValue(ByteArrayUtils.toUnsignedShort(value[11], value[12]), this.weightScale));
                    }
                    MeasureResult result = this.createResult(scaleData, buildMeasurement(value));
                    if (!this.isHeartRateSupported()) {
                        // The state-9 guard keeps a repeated frame from delivering the same result
                        // twice.
                        if (this.state != 9) {
                            this.setState(9);
                            ScaleListener listener = ((ScaleBleService) this.service).scaleListener;
                            if (listener != null) {
                                listener.onMeasureResult(result);
                            }
                        }
                    } else {
                        this.setState(8);
                        ScaleBleService bleService = (ScaleBleService) this.service;
                        MeasureResult calculated = result.calculate();
                        BleDecoder decoder = bleService.decoder;
                        if (decoder != null && calculated != null) {
                            // Send body fat and BMI back to the scale so it can show them during the heart rate measurement
                            BleScaleData calculatedData = calculated.scaleData;
                            double bodyfat = calculatedData.getBodyfat();
                            // Each value is sent as truncated tenths, split into high and low
                            // bytes, plus a digit count. Body fat 23.47 gives 234, sent as bytes 0
                            // and 234 with 2 digits. A BMI of 9.5 gives 95, sent as bytes 0 and 95
                            // with 1 digit.
                            int bodyfatDigits = calculatedData.getBodyfat() < 10.0 ? 1 : 2;
                            double bmi = calculatedData.getBmi();
                            int bmiDigits = calculatedData.getBmi() < 10.0 ? 1 : 2;
                            int bodyfatValue = (int) (bodyfat * 10.0);
                            int bmiValue = (int) (bmi * 10.0);
                            byte[] packet = ByteArrayUtils.buildPacket(0x1f, decoder.modelCode, 0x10,
                                    bodyfatValue >> 8, bodyfatValue & 0xff, bodyfatDigits,
                                    bmiValue >> 8, bmiValue & 0xff, bmiDigits);
                            ((ScaleBleService) decoder.service).writeData(packet);
                        }
                    }
                } else if (value[5] == 2) {
                    if (value.length < 11) {
                        break;
                    }
                    // Frames with status 2 are always acknowledged, whatever the heart-rate
                    // capability, and need at least 11 bytes because the heart rate is at byte 10.
                    byte[] packet = ByteArrayUtils.buildPacket(0x1f, this.modelCode, 0x10);
                    ((ScaleBleService) this.service).writeData(packet);
                    int firstImpedance = ByteArrayUtils.toUnsignedShort(value[6], value[7]);
                    int secondImpedance = ByteArrayUtils.toUnsignedShort(value[8], value[9]);
                    boolean fullImpedance = false;
                    if (this.lastWeight == weight && System.currentTimeMillis() - this.lastWeightTime >= 4500L) {
                        fullImpedance = true;
                    }
                    BleLog.log("QNDecoderImpl", "本次测量时是否有完整的阻抗测量：" + fullImpedance);
                    BleScaleData scaleData = this.createScaleData(weight, System.currentTimeMillis(), firstImpedance, secondImpedance, fullImpedance);
                    if (value[1] == 0x0e && value.length > 12) {
                        scaleData.setLeftWeight(this.normalizeValue(ByteArrayUtils.toUnsignedShort(value[11], value[12]), this.weightScale));
                    }
                    // Masked so that rates up to 255 stay positive.
                    scaleData.setHeartRate(value[10] & 0xff);

                    MeasureResult result = this.createResult(scaleData, buildMeasurement(value));
                    if (this.state != 9) {
                        this.setState(9);
                        ScaleListener listener = ((ScaleBleService) this.service).scaleListener;
                        if (listener != null) {
                            listener.onMeasureResult(result);
                        }
                    }
                }
                break;
            }
            case 18: {
                if (value.length < 3) {
                    break;
                }
                // The model code is updated from any frame of at least 3 bytes, but the other
                // settings are processed only for frames of 15 bytes or more.
                this.modelCode = value[2] & 0xff;
                if (value.length >= 15) {
                    // initSent makes the move to state 5 happen at most once, and only if the
                    // decoder is in state 1 when the first full configuration arrives.
                    if (!this.initSent && this.state == 1) {
                        this.initSent = true;
                        this.setState(5);
                    }

                    lastValue = value[9];
                    lastStatus = value[11];
                    Objects.requireNonNull(this.settings);
                    Objects.requireNonNull(this.settings);
                    // Example: byte 10 = 0x05 gives weightScale 100.0, hasImpedanceFlag false and
                    // hasFatFlag true. Bits 4 and 5 are read only for model 0xFF, so for other
                    // models chargingScale and heartRateCapable keep whatever they already hold.
                    this.weightScale = (value[10] & 1) == 1 ? 100.0 : 10.0;
                    ScaleInfo info = ScaleConfig.Holder.INSTANCE.getScaleInfo();
                    int unit = info == null ? 1 : info.unit;
                    int displayFlags = info == null ? 0x10 : info.displayFlags;
                    this.hasImpedanceFlag = (value[10] >> 1 & 1) == 1;
                    this.hasFatFlag = (value[10] >> 2 & 1) == 1;
                    if (this.modelCode == 0xFF) {
                        this.chargingScale = (value[10] >> 4 & 1) == 1;
                        this.heartRateCapable = (value[10] >> 5 & 1) == 1;
                    }

                    boolean heartRateSupported = isHeartRateSupported();
                    ScaleBleService bleService = (ScaleBleService) this.service;
                    Intent supportIntent = new Intent("com.dravanex.scale.constant.BROADCAST_GET_IS_SUPPORT_DATA");
                    supportIntent.putExtra("com.dravanex.scale.constant.IS_SUPPORT_HEART_DATA", heartRateSupported);
                    LocalBroadcastManager.getInstance(bleService).sendBroadcast(supportIntent);
                    // Fall back to a unit the scale reports as supported
                    int unitCode = 1;
                    // Example: unit 4 on a scale without the impedance bit becomes 1, unit 8
                    // without the fat bit becomes 2, and any unit other than 2, 4 or 8 becomes 1.
                    if (unit == 2) {
                        unitCode = 2;
                    } else if (unit == 4) {
                        unitCode = this.hasImpedanceFlag ? 4 : 1;
                    } else if (unit == 8) {
                        unitCode = this.hasFatFlag ? 8 : 2;
                    }

                    int model = this.modelCode;
                    int[] params = new int[0x5];
                    params[0] = unitCode;
                    params[1] = displayFlags;
                    CalcResult calcOptions = this.options;
                    params[2] = calcOptions.height;
                    params[3] = calcOptions.getAge();
                    // Sex is sent inverted (1 becomes 0, anything else becomes 1).
                    // buildMeasurement applies the same mapping when it reads byte 12 back.
                    params[4] = this.options.sex == 1 ? 0 : 1;

                    byte[] packet = ByteArrayUtils.buildPacket(0x13, model, params);
                    ((ScaleBleService) this.service).writeData(packet);
                    // Only model 0x20 or a charging scale gets a real battery read 100 ms later;
                    // every other scale gets a broadcast of -1 instead.
                    if (this.modelCode != 0x20 && !this.chargingScale) {
                        ScaleBleService batteryService = (ScaleBleService) this.service;
                        Intent batteryIntent = new Intent("com.dravanex.scale.constant.BROADCAST_GET_BATTERY_DATA");
                        batteryIntent.putExtra("com.dravanex.scale.constant.EXTRA_BATTERY_DATA", -1);
                        LocalBroadcastManager.getInstance(batteryService).sendBroadcast(batteryIntent);
                    } else {
                        BleLog.logDebug("QNDecoderImpl", "充电款秤");
                        handler.postDelayed(new ReadBatteryTask(this), 100L);
                    }
                    // If the service waits for the scale's time request, a type-20 frame triggers
                    // the time command; otherwise PollCommandTask sends it after 300 ms.
                    if (!((ScaleBleService) this.service).waitForTimeRequest) {
                        handler.postDelayed(new PollCommandTask(this), 300L);
                    }
                    // PollCommandTask reads this field when it runs, not when it is posted.
                    this.lastCommandTime = System.currentTimeMillis();
                }
                break;
            }
            case 20: {
                // Replies only while the service expects a time request; otherwise the frame is
                // ignored.
                if (((ScaleBleService) this.service).waitForTimeRequest) {
                    byte[] packet = ByteArrayUtils.buildTimeCommand(this.modelCode, this.lastCommandTime);
                    ((ScaleBleService) this.service).writeCommand(packet);
                }
                break;
            }
            case 33: {
                // Every type-33 frame is answered with a 0x22 packet carrying the model code, with
                // no length check.
                byte[] packet = ByteArrayUtils.buildPacket(0x22, this.modelCode);
                ((ScaleBleService) this.service).writeCommand(packet);
                break;
            }
            case 35: {
                if (value.length < 15) {
                    break;
                }
                // Here the weight is in bytes 9–10, and a record with zero weight is discarded.
                int rawWeight = ByteArrayUtils.toUnsignedShort(value[9], value[10]);
                double storedWeight = normalizeValue(rawWeight, this.weightScale);
                if (storedWeight != 0.0) {
                    long seconds = 0L;
                    for (int index = 0; index < 4; ++index) {
                        // Bytes 5–8 form a little-endian count: bytes 0x10, 0x0E, 0, 0 give 16 +
                        // 14×256 = 3600 seconds.
                        seconds |= (value[index + 5] & 0xffL) << index * 8;
                    }
                    long now = System.currentTimeMillis();
                    // Seconds since 2000-01-01 00:00 UTC+8; only records from the past 365 days are kept
                    long measureTime = (seconds + 946656000L) * 1000L;
                    // Records dated after the current time are dropped along with old ones.
                    if (now >= measureTime && now - measureTime <= 31536000000L) {

                        // Stored records take the two impedances from bytes 11–12 and 13–14, and
                        // they never count as fully measured.
                        BleScaleData scaleData = this.createScaleData(storedWeight, measureTime, ByteArrayUtils.toUnsignedShort(value[11], value[12]), ByteArrayUtils.toUnsignedShort(value[13], value[14]), false);
                        // The heart rate at byte 15 and the left weight at bytes 16–17 are read
                        // only when the frame is long enough for them. The heart rate also
                        // requires support for it.
                        if (this.isHeartRateSupported() && value.length > 15) {
                            scaleData.setHeartRate(value[15] & 0xff);
                        }
                        if (value[1] == 0x0e && value.length > 17) {
                            scaleData.setLeftWeight(this.normalizeValue(ByteArrayUtils.toUnsignedShort(value[16], value[17]), this.weightScale));
                        }
                        // Unlike results from live frames, stored results use the user's own
                        // options rather than values read from the frame.
                        MeasureResult result = this.createResult(scaleData, this.options);
                        storedMeasurements.add(result);
                        BleLog.logDebug("QNDecoderImpl", new StringBuilder().append("storeList:").append(storedMeasurements.size()).toString());
                        // Equal bytes 3 and 4 trigger the broadcast. It carries every result
                        // accumulated so far, together with the listener's device address, and is
                        // sent only if a listener is set.
                        if (value[3] == value[4] && storedMeasurements.size() > 0) {
                            ScaleListener listener = ((ScaleBleService) this.service).scaleListener;
                            List<MeasureResult> stored = this.storedMeasurements;
                            if (listener != null && stored != null && !stored.isEmpty()) {
                                BleLog.logDebug("MeasurePresenter", "BROADCAST_GET_STORE_DATA--onGetStoreData:" + stored.size());
                                Intent intent = new Intent("com.dravanex.scale.constant.BROADCAST_GET_STORE_DATA");
                                intent.putExtra("com.dravanex.ble.EXTRA_DEVICE_ADDRESS", listener.deviceAddress);
                                intent.putParcelableArrayListExtra("com.dravanex.scale.constant.EXTRA_STORE_DATAS", (ArrayList) stored);
                                LocalBroadcastManager.getInstance(listener.context).sendBroadcast(intent);
                            }
                        }
                    }
                }
                break;
            }
            case 65: {
                if (value.length < 5) {
                    break;
                }
                // Byte 4 is formatted before byte 3, so 0x12 at byte 3 and 0x0A at byte 4 give
                // 0A12. The result is only logged.
                String model = String.format("%02X%02X", value[4], value[3]);
                BleLog.logDebug("获取型号:" + model);
                break;
            }
        }
    }

    /**
     * Starts from a field-by-field copy of the user's options. If the frame has at least 15 bytes,
     * the SKU, sex, height and birthday are replaced with the values the scale reports. Byte 11 is
     * concatenated as a signed byte, so values above 127 become negative strings.
     */
    public final CalcResult buildMeasurement(byte[] data) {
        CalcResult calc = new CalcResult();
        CalcResult calcOptions = this.options;

        calc.species = calcOptions.species;
        calc.birthday = calcOptions.birthday;
        calc.height = calcOptions.height;
        calc.sex = calcOptions.sex;
        calc.protein = calcOptions.protein;
        calc.workout = calcOptions.workout;

        if (data.length > 14) {
            calc.skuId = data[11] + "";
            calc.sex = (data[12] & 0xff) == 1 ? 0 : 1;
            calc.height = data[13] & 0xff;

            int age = data[14] & 0xff;
            CalcResult userOptions = this.options;
            Objects.requireNonNull(userOptions);
            // Derive a birthday from the age sent by the scale, keeping the user's month and day
            Date date = new Date();
            Calendar calendar = Calendar.getInstance();
            // Example: an age byte of 30 sets the year to the current year minus 30. Without a
            // stored birthday, the month and day stay today's.
            calendar.set(Calendar.YEAR, date.getYear() + 1900 - age);
            Date birthday = userOptions.birthday;
            if (birthday != null) {
                calendar.set(Calendar.MONTH, birthday.getMonth());
                calendar.set(Calendar.DAY_OF_MONTH, userOptions.birthday.getDate());
            }
            calc.birthday = calendar.getTime();

            if (data.length > 18) {
                // Readings are in tenths, so raw 523 becomes 52.3. Both are read only when the
                // frame has more than 18 bytes.
                calc.wristRPI = ByteArrayUtils.toUnsignedShort(data[15], data[16]) * 0.1;
                calc.legRPI = ByteArrayUtils.toUnsignedShort(data[17], data[18]) * 0.1;
            }
        }

        return calc;
    }

    /**
     * True for model 0x21, or when bit 5 was set for model 0xFF. Before any configuration frame
     * modelCode is 0, so the result then depends on heartRateCapable alone.
     */
    public final boolean isHeartRateSupported() {
        return this.modelCode == 0x21 || this.heartRateCapable;
    }
}

/*
 * Turns scale-data broadcasts into records and screen updates for one bound device and user.
 * Stored measurements are rebuilt one by one: each uses a user profile from the connect screen and
 * a calculation method, and the result is saved and added to the screen's connectedDevices. A live
 * measurement is accepted only from the bound device's address, and it is saved and added to the
 * same list. Battery broadcasts produce a short toast, and live weight broadcasts update the
 * weight text in the configured unit. Each branch that uses the listener requires it to be a
 * ConnectCallbackHolder.
 */
package device.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import com.dravanex.scale.model.BleScaleData;

import app.callback.ConnectListener;
import app.holder.ConfigHolder;
import app.task.BleDevice;
import app.task.MeasureItem;
import app.task.MeasureResult;
import app.task.ScaleSettings;
import app.task.ScaleUser;
import app.task.StoreRecord;
import app.trainer.ui.ConnectCallbackHolder;
import app.trainer.ui.ConnectScaleFragment;
import app.util.WeightFormatter;
import ble.model.CalcResult;
import ble.model.MeasuredData;
import ble.util.BleLog;
import scale.math.ScaleMath;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DataEventReceiver extends BroadcastReceiver {
    public BleDevice device;
    public ScaleUser user;
    public ConnectListener listener;
    /**
     * Binds the device, user and listener once; the fields remain public and can be replaced
     * later.
     */
    public DataEventReceiver(BleDevice device, ScaleUser user, ConnectListener listener) {
        this.device = device;
        this.user = user;
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) return;
        if (device == null) {
            BleLog.log("DataEventReceiver", "当前绑定的设备为null");
            return;
        }
        // Both the device and the user must be set, or every broadcast is dropped, including
        // battery and weight.
        if (user == null) {
            BleLog.log("DataEventReceiver", "当前绑定的用户为null");
            return;
        }
        String action = intent.getAction();

        switch (action) {
            case "com.dravanex.scale.constant.BROADCAST_GET_STORE_DATA":
                List<MeasuredData> data = intent.getParcelableArrayListExtra("com.dravanex.scale.constant.EXTRA_STORE_DATAS");
                // A missing or empty list ends handling without touching the listener.
                if (data == null || data.isEmpty()) return;
                ArrayList<StoreRecord> storeRecords = new ArrayList<>();
                // Null entries and entries without scale data are skipped, so the record list can
                // be shorter than the incoming list.
                for (MeasuredData bean : data) {
                    if (bean == null) continue;
                    BleScaleData object = bean.data;
                    if (null == object) continue;
                    StoreRecord record = new StoreRecord();
                    BleDevice device = this.device;
                    record.resistance50 = object.getResistance50();
                    record.resistance500 = object.getResistance500();
                    object.getMeasureTime();
                    record.weight = object.getWeight();
                    record.device = device;
                    // device.macAddress is dereferenced for every record, so a bound device with a
                    // null address makes this loop throw.
                    String mac = device.macAddress;
                    record.heartRate = object.getHeartRate();
                    storeRecords.add(record);
                }

                // Records are built even when no listener is set, but they are then discarded.
                if (listener != null) {
                    ConnectListener connectCallback = listener;
                    Log.d("ConnectActivity","收到存储数据");
                    // Each converted record is processed and saved.
                    for (StoreRecord r : storeRecords){
                        Log.d("ConnectActivity","收到存储数据:"+r.weight);
                        // This local user comes from the screen for each record and shadows the
                        // bound user field, so stored data ignores the bound user.
                        ScaleUser user = ((ConnectCallbackHolder)connectCallback).connectActivity.buildUserInfo();
                        r.userInfo = user;
                        MeasureResult scaleData = null;
                        if (user == null) {
                            BleLog.log("QNScaleData", "generateScaleData--请先设置用户资料");
                        }
                        else {
                            // A result of -1 means no method matches the shape and goal, and the
                            // record is not calculated.
                            int method = ScaleMath.resolveShapeGoal(user.shape, user.goal);
                            if (method == -1) {
                                BleLog.log("QNScaleData", "generateScaleData--用户资料中匹配算法失败");
                            }
                            else {
                                // Methods 0 and 10 are replaced by the device's mode, so the
                                // device decides the method in those cases.
                                if (method == 0 || method == 10) {
                                    method = r.device.mode;
                                }
                                ScaleUser user2 = r.userInfo;
                                // A null calcResult means the profile could not be converted, and
                                // calculation is skipped.
                                CalcResult calcResult = user2.toBleUser(user2);
                                if (calcResult == null) {
                                    BleLog.log("QNScaleData", "generateScaleData--设置的用户资料异常");
                                }
                                else {
                                    BleScaleData bleScaleData = new BleScaleData();
                                    bleScaleData.setWeight(r.weight);
                                    bleScaleData.setResistance50(r.resistance50);
                                    bleScaleData.setResistance500(r.resistance500);
                                    // Stored data has only one pair of resistances, so the same
                                    // values also fill the true-resistance fields.
                                    bleScaleData.setTrueResistance50(r.resistance50);
                                    bleScaleData.setTrueResistance500(r.resistance500);
                                    bleScaleData.setHeartRate(r.heartRate);
                                    bleScaleData.setMethod(method);
                                    MeasuredData ds = new MeasuredData();
                                    ds.data = bleScaleData;
                                    ds.calcResult = calcResult;
                                    // calculate must run before fillData, because fillData reads
                                    // ds.data after calculation.
                                    ds.calculate();
                                    scaleData = new MeasureResult();
                                    scaleData.fillData(r.device, ds.data, r.userInfo);
                                }
                            }
                        }
                        // When any earlier step fails, scaleData is still null here, and that null
                        // is both saved and added to connectedDevices.
                        ConnectScaleFragment.saveWeightRecord(((ConnectCallbackHolder) connectCallback).connectActivity, scaleData);
                        ((ConnectCallbackHolder)connectCallback).
                                connectActivity.
                                connectedDevices.add(scaleData);
                    }
                }
                break;
            case "com.dravanex.scale.constant.BROADCAST_GET_REAL_TIME_DATA":
                // 1.接收广播，获取实时数据
                MeasuredData realData = (MeasuredData) intent.getParcelableExtra("com.dravanex.scale.constant.EXTRA_MEASURED_DATA");
                // The sender's address is required to check the data against the bound device.
                String mac = intent.getStringExtra("com.dravanex.ble.EXTRA_DEVICE_ADDRESS");
                BleScaleData scaleData;
                if (realData == null) {
                    scaleData = null;
                } else {
                    scaleData = realData.data;
                }
                // A missing measurement, missing data inside it, or missing address ends handling.
                if (scaleData == null || mac == null) return;
                // A broadcast from any address other than the bound one is logged and ignored.
                if (! device.macAddress.equals(mac)) {
                    BleLog.log("DataEventReceiver", "获取数据的当前设备和传递绑定的设备不同:" + mac + ";mCurDevice:" + device.macAddress);
                    return;
                }
                MeasureResult measureResult = new MeasureResult();
                // Live data uses the bound user field, unlike stored data, which builds the user
                // from the screen.
                measureResult.fillData(device, scaleData, user);
                if (listener != null) {
                    ConnectListener connectCallback = listener;
                    Log.d("ConnectActivity", "Received measurement data");
                    ConnectScaleFragment.saveWeightRecord(((ConnectCallbackHolder) connectCallback).connectActivity, measureResult);
                    MeasureItem item = null;
                    // Finds the first item of type 4, if any, and logs its value.
                    for(MeasureItem it : measureResult.items){
                        if (it.type == 4){
                            item = it;
                            break;
                        }
                    }
                    if (item != null){
                        String tmp = "" + item.value;
                        Log.d("ConnectActivity", "收到皮下脂肪数据:"+tmp);
                    }
                    ((ConnectCallbackHolder)
                            connectCallback).
                            connectActivity.
                            connectedDevices.
                            add(measureResult);
                    // Logs the encryptedResult that fillData left on the result.
                    Log.d("ConnectActivity", "加密hmac为:" + ((MeasureResult) measureResult).encryptedResult);
                }
                break;
            case "com.dravanex.scale.constant.BROADCAST_GET_BATTERY_DATA":
                // Falls back to 0 when the extra is absent, and 0 is treated as no reading.
                int battery = intent.getIntExtra("com.dravanex.scale.constant.EXTRA_BATTERY_DATA", 0);
                if(battery != 0 && listener != null){
                    ConnectListener connectCallback = listener;
                    String tmpText = "Received battery power percentage:" + battery;
                    Log.d("ConnectActivity", tmpText);
                    // A value of -1 is logged but produces no toast; for example, 57 is logged and
                    // also shown in a toast ending in 57.
                    if (battery != -1) {
                        Toast.makeText(((ConnectCallbackHolder) connectCallback).connectActivity.activity, tmpText,Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case "com.dravanex.scale.constant.BROADCAST_GET_REAL_TIME_WEIGHT":
                // A missing extra shows as 0.
                double weight = intent.getDoubleExtra("com.dravanex.scale.constant.EXTRA_WEIGHT", 0);
                if (listener != null){
                    ConnectListener connectCallback = listener;
                    Log.d("ConnectActivity", "Weight is:" + weight);
                    ConnectScaleFragment fragment = ((ConnectCallbackHolder)connectCallback).connectActivity;
                    TextView wt = fragment.weightTv;
                    // Throws if the screen has no scaleBleApi, even though the value is not
                    // otherwise used here.
                    Objects.requireNonNull(fragment.scaleBleApi);
                    ScaleSettings settings = ConfigHolder.InstanceHolder.INSTANCE.config;
                    // With no saved settings, the unit of a freshly created ScaleSettings is used.
                    int unit = (settings == null ? new ScaleSettings() : settings).unit;
                    Objects.requireNonNull(fragment.scaleBleApi);
                    // 1: kg, 2: lb, 4: jin, 8: st
                    int unitFlag = ScaleMath.toUnitFlag(unit);
                    String text;
                    if (unitFlag == 1) {
                        text = WeightFormatter.oneDecimalFormat.format(weight) + "kg";
                    } else if (unitFlag == 2) {
                        text = WeightFormatter.convertWeight(weight) + "lb";
                    } else if (unitFlag == 4) {
                        // The weight is doubled and then rounded with roundTo and 2; for example,
                        // 60.5 becomes 121.0 before formatting.
                        text = WeightFormatter.oneDecimalFormat.format(WeightFormatter.roundTo(weight * 2.0, 2)) + "斤";
                    } else if (unitFlag == 8) {
                        double lb = WeightFormatter.convertWeight(weight);
                        // Below 14 lb, the stone unit shows pounds only.
                        if (lb < 14.0) {
                            text = WeightFormatter.oneDecimalFormat.format(lb) + "lb";
                        } else {
                            double restLb = lb % 14.0;
                            // With 150 lb, this gives 10 whole stones and a remainder of 10, shown
                            // as 10st followed by the formatted 10 and lb; with 140 lb, the
                            // remainder is exactly 0, so only 10st is shown.
                            text = restLb == 0.0
                                    ? (int) (lb / 14.0) + "st"
                                    : (int) (lb / 14.0) + "st" + WeightFormatter.oneDecimalFormat.format(restLb) + "lb";
                        }
                    } else {
                        // Any other flag falls back to kilograms and logs the flag it did not
                        // recognise.
                        text = WeightFormatter.oneDecimalFormat.format(weight) + "kg";
                        BleLog.log("QNNumberUtils", "getValueStrWithUnit--unit:" + unitFlag);
                    }
                    wt.setText(text);
                }
                break;
            default:
                break;
        }
    }
}

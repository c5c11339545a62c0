/*
 * Builds the list of measurement items for one scale reading and carries it, with the user and
 * time, across a Parcel. fillData copies the user and time, adds weight and BMI, then consults a
 * device configuration obtained from SdkState to decide which further body metrics to add,
 * optionally appends eleven items computed by ScaleMath, and stores the processed resistance JSON
 * in encryptedResult. The Parcel constructor and writeToParcel mirror each other field by field.
 */
package app.task;

import android.os.Parcel;
import android.os.Parcelable;

import com.kitnew.ble.utils.EncryptUtils;
import com.dravanex.scale.model.BleScaleData;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.data.FileData;
import app.util.SdkState;
import ble.util.BleLog;
import scale.math.ScaleMath;

public class MeasureResult implements Parcelable {
    public ScaleUser user;
    public Date measureTime;
    public List<MeasureItem> items = new ArrayList<>();
    /**
     * 加密后的SDK返回数据
     */
    public String encryptedResult;

    /**
     * Clears items first, so calling it again on the same instance replaces the previous list
     * instead of appending, and returns this so it can be chained after construction.
     */
    public MeasureResult fillData(BleDevice device, BleScaleData bleData, ScaleUser user) {
        // 更新用户
        this.user = user;
        // 更新测量时间
        this.measureTime = bleData.getMeasureTime();

        // 更新测量数据项
        items.clear();

        // Weight (type 1) and BMI (type 2) are added for every device; every later item depends on
        // the device configuration or the reading.
        MeasureItem item;
        item = new MeasureItem();
        item.name = "weight";
        item.type = 1;
        item.value = bleData.getWeight();
        item.flag = 0;
        items.add(item);

        item = new MeasureItem();
        item.name = "BMI";
        item.type = 2;
        item.value = bleData.getBmi();
        item.flag = 0;
        items.add(item);

        // A null device falls back to SdkState.createDefaultDevice; otherwise the configuration is
        // looked up using the device's pinCode.
        FileData.ModelBean deviceConfig;
        if (null == device) {
            deviceConfig = SdkState.createDefaultDevice();
            BleLog.logDebug("QNScaleData", "构建测量数据时，当前设备为null");
        } else {
            deviceConfig = SdkState.findDeviceByModel(device.pinCode);
        }

        // Flag n gates item type n for types 3 through 15 and 17. For example, a configuration
        // with only flags 3 and 7 set yields weight, BMI, body fat rate and muscle rate, plus
        // heart rate if the reading carries one.
        if (deviceConfig.isFlagSet(3)) {
            item = new MeasureItem();
            item.name = "body fat rate";
            item.type = 3;
            item.value = bleData.getBodyfat();
            item.flag = 0;
            items.add(item);
        }

        if (deviceConfig.isFlagSet(4)) {
            item = new MeasureItem();
            item.name = "subcutaneous fat";
            item.type = 4;
            item.value = bleData.getSubfat();
            item.flag = 0;
            items.add(item);
        }


        if (deviceConfig.isFlagSet(5)) {
            item = new MeasureItem();
            item.name = "visceral fat";
            item.type = 5;
            item.value = bleData.getVisfat();
            // Visceral fat, BMR, body type, metabolic age and heart rate get flag 1; the other
            // fixed items get flag 0.
            item.flag = 1;
            items.add(item);
        }

        if (deviceConfig.isFlagSet(6)) {
            item = new MeasureItem();
            item.name = "body water rate";
            item.type = 6;
            item.value = bleData.getWater();
            item.flag = 0;
            items.add(item);
        }


        if (deviceConfig.isFlagSet(7)) {
            item = new MeasureItem();
            item.name = "muscle rate";
            item.type = 7;
            item.value = bleData.getMuscle();
            item.flag = 0;
            items.add(item);
        }

        if (deviceConfig.isFlagSet(8)) {
            item = new MeasureItem();
            item.name = "bone mass";
            item.type = 8;
            item.value = bleData.getBone();
            item.flag = 0;
            items.add(item);
        }

        if (deviceConfig.isFlagSet(9)) {
            item = new MeasureItem();
            item.name = "BMR";
            item.type = 9;
            item.value = bleData.getBmr();
            item.flag = 1;
            items.add(item);
        }

        if (deviceConfig.isFlagSet(10)) {
            item = new MeasureItem();
            item.name = "body type";
            item.type = 10;
            item.value = bleData.getBodyShape();
            item.flag = 1;
            items.add(item);
        }

        if (deviceConfig.isFlagSet(11)) {
            item = new MeasureItem();
            item.name = "protein";
            item.type = 11;
            item.value = bleData.getProtein();
            item.flag = 0;
            items.add(item);
        }

        if (deviceConfig.isFlagSet(12)) {
            item = new MeasureItem();
            //除脂体重
            item.name = "lean body weight";
            item.type = 12;
            item.value = bleData.getLbm();
            item.flag = 0;
            items.add(item);
        }

        if (deviceConfig.isFlagSet(13)) {
            item = new MeasureItem();
            //肌肉量
            item.name = "muscle mass";
            item.type = 13;
            item.value = bleData.getMuscleMass();
            item.flag = 0;
            items.add(item);
        }

        if (deviceConfig.isFlagSet(14)) {
            item = new MeasureItem();
            //代谢年龄
            item.name = "metabolic age";
            item.type = 14;
            item.value = bleData.getBodyAge();
            item.flag = 1;
            items.add(item);
        }

        if (deviceConfig.isFlagSet(15)) {
            item = new MeasureItem();
            item.name = "health score";
            item.type = 15;
            item.value = bleData.getScore();
            item.flag = 0;
            items.add(item);
        }
        // Heart rate is added either when the reading carries a nonnegative value or when flag 16
        // is set, so it can appear even on devices without that flag.
        if (bleData.getHeartRate() >= 0 || deviceConfig.isFlagSet(16)) {
            item = new MeasureItem();
            item.name = "heart rate";
            item.type = 16;
            // With flag 16 set and a reading of -1, the item is still added but with value 0.
            item.value = bleData.getHeartRate() >= 0 ? bleData.getHeartRate() : 0d;
            item.flag = 1;
            items.add(item);
        }
        if (deviceConfig.isFlagSet(17)) {
            item = new MeasureItem();
            item.name = "heart index";
            item.type = 17;
            item.value = bleData.getHeartIndex();
            item.flag = 0;
            items.add(item);
        }
        // Only addedIndexFlag equal to exactly 1 appends the eleven ScaleMath items, types 21 to
        // 31; they use this.user, which was assigned at the top of the method.
        boolean hasJointFunInfo = 1 == deviceConfig.addedIndexFlag;
        if (hasJointFunInfo) {
            items.add(ScaleMath.createMeasureItem(this.user, bleData, 21));
            items.add(ScaleMath.createMeasureItem(this.user, bleData, 22));
            items.add(ScaleMath.createMeasureItem(this.user, bleData, 23));
            items.add(ScaleMath.createMeasureItem(this.user, bleData, 24));
            items.add(ScaleMath.createMeasureItem(this.user, bleData, 25));

            items.add(ScaleMath.createMeasureItem(this.user, bleData, 26));
            items.add(ScaleMath.createMeasureItem(this.user, bleData, 27));
            items.add(ScaleMath.createMeasureItem(this.user, bleData, 28));
            items.add(ScaleMath.createMeasureItem(this.user, bleData, 29));
            items.add(ScaleMath.createMeasureItem(this.user, bleData, 30));
            items.add(ScaleMath.createMeasureItem(this.user, bleData, 31));
        }

        // The two resistance values are put into a JSON object, its text is passed to
        // EncryptUtils.b and the result stored; on JSONException the field keeps whatever it held
        // before.
        JSONObject rObj = new JSONObject();
        try {
            rObj.put("resistance_50_adjust", bleData.getResistance50());
            rObj.put("resistance_500_adjust", bleData.getResistance500());
            encryptedResult = EncryptUtils.b(rObj.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    public MeasureResult() {
    }

    /**
     * Reads user, time, encryptedResult and items in the order writeToParcel writes them.
     */
    public MeasureResult(Parcel in) {
        user = in.readParcelable(ScaleUser.class.getClassLoader());
        long tmpQNDateTime = in.readLong();
        // -1 is the marker writeToParcel uses for a null time, so it maps back to null.
        measureTime = tmpQNDateTime == -1 ? null : new Date(tmpQNDateTime);
        encryptedResult = in.readString();
        // Fills the list created by the field initializer, which is still empty at this point, so
        // items are not duplicated.
        in.readList(items, MeasureItem.class.getClassLoader());
    }

    public static final Creator<MeasureResult> CREATOR = new Creator<MeasureResult>() {
        @Override
        public MeasureResult createFromParcel(Parcel in) {
            return new MeasureResult(in);
        }

        @Override
        public MeasureResult[] newArray(int size) {
            return new MeasureResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(user, flags);
        dest.writeLong(measureTime != null ? measureTime.getTime() : -1L);
        dest.writeString(encryptedResult);
        // writeList stores each MeasureItem as a Parcelable; the reader needs MeasureItem's class
        // loader to rebuild them.
        dest.writeList(items);
    }
}

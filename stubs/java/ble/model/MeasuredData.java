// Stand-in for the scale vendor SDK's measurement with its user (MeasuredData; the SDK is not served here).
package ble.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravanex.scale.model.BleScaleData;

import java.math.BigDecimal;

/**
 * A weighing and the person on the scale. calculate() works out the body values; the vendor's
 * own algorithm is not part of this build, so published equations stand in for it: BMI from
 * weight and height, fat-free mass from the 50 kHz resistance by Sun et al. (2003), water as 73 %
 * of the fat-free mass and BMR by Katch-McArdle. Without a resistance reading only BMI is set.
 */
public class MeasuredData implements Parcelable {
    public BleScaleData data;
    public CalcResult calcResult;

    public MeasuredData() {
    }

    public MeasuredData(Parcel in) {
        data = in.readParcelable(BleScaleData.class.getClassLoader());
        calcResult = in.readParcelable(CalcResult.class.getClassLoader());
    }

    public void calculate() {
        if (data == null || calcResult == null || calcResult.height <= 0) {
            return;
        }
        double weight = data.weight - calcResult.clothesWeight;
        if (weight <= 0) {
            weight = data.weight;
        }
        double height = calcResult.height;
        data.bmi = round(weight / (height / 100.0 * height / 100.0));
        int resistance = data.trueResistance50 > 0 ? data.trueResistance50 : data.resistance50;
        if (resistance <= 0 || weight <= 0) {
            return;
        }
        double index = height * height / resistance;
        double fatFree = calcResult.gender == 1
                ? -10.68 + 0.65 * index + 0.26 * weight + 0.02 * resistance
                : -9.53 + 0.69 * index + 0.17 * weight + 0.02 * resistance;
        fatFree = Math.max(0, Math.min(weight, fatFree));
        data.lbm = round(fatFree);
        data.bodyfat = round((weight - fatFree) / weight * 100.0);
        data.water = round(0.73 * fatFree / weight * 100.0);
        data.bmr = (int) Math.round(370 + 21.6 * fatFree);
    }

    static double round(double value) {
        return new BigDecimal(value).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static final Creator<MeasuredData> CREATOR = new Creator<MeasuredData>() {
        @Override
        public MeasuredData createFromParcel(Parcel in) {
            return new MeasuredData(in);
        }

        @Override
        public MeasuredData[] newArray(int size) {
            return new MeasuredData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(data, flags);
        dest.writeParcelable(calcResult, flags);
    }
}

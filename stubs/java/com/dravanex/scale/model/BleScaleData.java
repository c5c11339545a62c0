// Stand-in for the scale vendor SDK's measured values (com.dravanex.scale.model.BleScaleData; the SDK is not served here).
package com.dravanex.scale.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/**
 * One weighing: what the scale sent (weight in kg, time, the two impedances, heart rate, -1 when
 * not measured) and what the body algorithm worked out from it (see ble.model.MeasuredData).
 */
public class BleScaleData implements Parcelable {
    public double weight;
    public Date measureTime;
    public int resistance50;
    public int resistance500;
    public int trueResistance50;
    public int trueResistance500;
    public int heartRate = -1;
    public int method;
    public double bmi;
    public double bodyfat;
    public double subfat;
    public double visfat;
    public double water;
    public double muscle;
    public double bone;
    public int bmr;
    public int bodyShape;
    public double protein;
    public double lbm;
    public double muscleMass;
    public int bodyAge;
    public double score;
    public double heartIndex;
    /** The second (left) weight of a scale that weighs each foot; 0 otherwise. */
    public double leftWeight;

    public BleScaleData() {
    }

    public BleScaleData(Parcel in) {
        weight = in.readDouble();
        long time = in.readLong();
        measureTime = time == -1 ? null : new Date(time);
        resistance50 = in.readInt();
        resistance500 = in.readInt();
        trueResistance50 = in.readInt();
        trueResistance500 = in.readInt();
        heartRate = in.readInt();
        method = in.readInt();
        bmi = in.readDouble();
        bodyfat = in.readDouble();
        subfat = in.readDouble();
        visfat = in.readDouble();
        water = in.readDouble();
        muscle = in.readDouble();
        bone = in.readDouble();
        bmr = in.readInt();
        bodyShape = in.readInt();
        protein = in.readDouble();
        lbm = in.readDouble();
        muscleMass = in.readDouble();
        bodyAge = in.readInt();
        score = in.readDouble();
        heartIndex = in.readDouble();
        leftWeight = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(weight);
        dest.writeLong(measureTime == null ? -1L : measureTime.getTime());
        dest.writeInt(resistance50);
        dest.writeInt(resistance500);
        dest.writeInt(trueResistance50);
        dest.writeInt(trueResistance500);
        dest.writeInt(heartRate);
        dest.writeInt(method);
        dest.writeDouble(bmi);
        dest.writeDouble(bodyfat);
        dest.writeDouble(subfat);
        dest.writeDouble(visfat);
        dest.writeDouble(water);
        dest.writeDouble(muscle);
        dest.writeDouble(bone);
        dest.writeInt(bmr);
        dest.writeInt(bodyShape);
        dest.writeDouble(protein);
        dest.writeDouble(lbm);
        dest.writeDouble(muscleMass);
        dest.writeInt(bodyAge);
        dest.writeDouble(score);
        dest.writeDouble(heartIndex);
        dest.writeDouble(leftWeight);
    }

    public static final Creator<BleScaleData> CREATOR = new Creator<BleScaleData>() {
        @Override
        public BleScaleData createFromParcel(Parcel in) {
            return new BleScaleData(in);
        }

        @Override
        public BleScaleData[] newArray(int size) {
            return new BleScaleData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public double getWeight() { return weight; }
    public void setWeight(double weight) { this.weight = weight; }
    public Date getMeasureTime() { return measureTime; }
    public int getResistance50() { return resistance50; }
    public void setResistance50(int resistance50) { this.resistance50 = resistance50; }
    public int getResistance500() { return resistance500; }
    public void setResistance500(int resistance500) { this.resistance500 = resistance500; }
    public void setTrueResistance50(int trueResistance50) { this.trueResistance50 = trueResistance50; }
    public void setTrueResistance500(int trueResistance500) { this.trueResistance500 = trueResistance500; }
    public int getHeartRate() { return heartRate; }
    public void setHeartRate(int heartRate) { this.heartRate = heartRate; }
    public void setLeftWeight(double leftWeight) { this.leftWeight = leftWeight; }
    public void setMethod(int method) { this.method = method; }
    public double getBmi() { return bmi; }
    public double getBodyfat() { return bodyfat; }
    public double getSubfat() { return subfat; }
    public double getVisfat() { return visfat; }
    public double getWater() { return water; }
    public double getMuscle() { return muscle; }
    public double getBone() { return bone; }
    public int getBmr() { return bmr; }
    public int getBodyShape() { return bodyShape; }
    public double getProtein() { return protein; }
    public double getLbm() { return lbm; }
    public double getMuscleMass() { return muscleMass; }
    public int getBodyAge() { return bodyAge; }
    public double getScore() { return score; }
    public double getHeartIndex() { return heartIndex; }
}

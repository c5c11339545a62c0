// Stand-in for the scale vendor SDK's user record for its body algorithm (CalcResult; the SDK is not served here).
package ble.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/**
 * The person being measured, as the algorithm takes it: gender 1 male, 0 female; height in cm;
 * athleteType 1 for athlete mode; clothesWeight in kg, taken off the scale weight.
 * The BLE decoder (scale.wifi.BleDecoder) keeps its person in the second set of fields: sex 1
 * male, birthday, the scale's skuId, species / protein / workout modes and the wrist and leg
 * RPI values some scales send.
 */
public class CalcResult implements Parcelable {
    public String userId;
    public int height;
    public int gender;
    public Date birthDay;
    public int athleteType;
    public double clothesWeight;
    public int sex;
    public Date birthday;
    public int species;
    public int protein;
    public int workout;
    public String skuId;
    public double wristRPI;
    public double legRPI;

    public CalcResult() {
    }

    public CalcResult(Parcel in) {
        userId = in.readString();
        height = in.readInt();
        gender = in.readInt();
        long birth = in.readLong();
        birthDay = birth == -1 ? null : new Date(birth);
        athleteType = in.readInt();
        clothesWeight = in.readDouble();
        sex = in.readInt();
        long born = in.readLong();
        birthday = born == -1 ? null : new Date(born);
        species = in.readInt();
        protein = in.readInt();
        workout = in.readInt();
        skuId = in.readString();
        wristRPI = in.readDouble();
        legRPI = in.readDouble();
    }

    /**
     * Age in calendar years on the given day; 0 without a birthday.
     */
    public int getAge(Date on) {
        return birthDay == null ? 0 : on.getYear() - birthDay.getYear();
    }

    /**
     * Age in calendar years today, from birthday (the BLE decoder's field); 0 without one.
     */
    public int getAge() {
        return birthday == null ? 0 : new Date().getYear() - birthday.getYear();
    }

    public static final Creator<CalcResult> CREATOR = new Creator<CalcResult>() {
        @Override
        public CalcResult createFromParcel(Parcel in) {
            return new CalcResult(in);
        }

        @Override
        public CalcResult[] newArray(int size) {
            return new CalcResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeInt(height);
        dest.writeInt(gender);
        dest.writeLong(birthDay == null ? -1L : birthDay.getTime());
        dest.writeInt(athleteType);
        dest.writeDouble(clothesWeight);
        dest.writeInt(sex);
        dest.writeLong(birthday == null ? -1L : birthday.getTime());
        dest.writeInt(species);
        dest.writeInt(protein);
        dest.writeInt(workout);
        dest.writeString(skuId);
        dest.writeDouble(wristRPI);
        dest.writeDouble(legRPI);
    }
}

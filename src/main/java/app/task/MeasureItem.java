/*
 * Holds one named measurement value with a numeric type and a flag, and moves it through a Parcel.
 */
package app.task;

import android.os.Parcel;
import android.os.Parcelable;

public class MeasureItem implements Parcelable {
    public String name;
    public int type;
    public double value;
    /**
     * MeasureResult.fillData sets this to 0 or 1 for the items it builds itself.
     */
    public int flag;

    public MeasureItem() {
    }

    /**
     * Reads in the order type, value, flag, name, which differs from the field declaration order;
     * it must match writeToParcel rather than the fields.
     */
    public MeasureItem(Parcel in) {
        type = in.readInt();
        value = in.readDouble();
        flag = in.readInt();
        name = in.readString();

    }

    public static final Creator<MeasureItem> CREATOR = new Creator<MeasureItem>() {
        @Override
        public MeasureItem createFromParcel(Parcel in) {
            return new MeasureItem(in);
        }

        @Override
        public MeasureItem[] newArray(int size) {
            return new MeasureItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeDouble(this.value);
        dest.writeInt(this.flag);
        dest.writeString(this.name);
    }
}

/*
 * Carries a token and a session key between Android components as a Parcelable. The Parcel
 * constructor reads the two strings in exactly the order writeToParcel writes them, so adding or
 * reordering a field means changing both together.
 */
package app.task;

import android.os.Parcel;
import android.os.Parcelable;

public class BleAuthConfig implements Parcelable {
    public String token;
    public String sessionKey;

    public BleAuthConfig() {
    }

    /**
     * Used by CREATOR; either string may come back null if null was written.
     */
    public BleAuthConfig(Parcel in) {
        token = in.readString();
        sessionKey = in.readString();
    }

    public static final Creator<BleAuthConfig> CREATOR = new Creator<BleAuthConfig>() {
        @Override
        public BleAuthConfig createFromParcel(Parcel in) {
            return new BleAuthConfig(in);
        }

        @Override
        public BleAuthConfig[] newArray(int size) {
            return new BleAuthConfig[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(token);
        dest.writeString(sessionKey);
    }
}

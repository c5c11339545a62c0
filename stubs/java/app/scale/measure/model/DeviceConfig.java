// Stand-in for the scale vendor SDK's scale description handed to its measuring services (DeviceConfig; the SDK is not served here).
package app.scale.measure.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The scale a measuring service talks to: its address, its kind as found in the scan (100, 120,
 * 121, 130), its internal model id (four hex digits) and the algorithm model type.
 */
public class DeviceConfig implements Parcelable {
    public String mac;
    public int deviceType;
    public String modelId;
    public int scaleType;

    public DeviceConfig() {
    }

    public DeviceConfig(Parcel in) {
        mac = in.readString();
        deviceType = in.readInt();
        modelId = in.readString();
        scaleType = in.readInt();
    }

    public static final Creator<DeviceConfig> CREATOR = new Creator<DeviceConfig>() {
        @Override
        public DeviceConfig createFromParcel(Parcel in) {
            return new DeviceConfig(in);
        }

        @Override
        public DeviceConfig[] newArray(int size) {
            return new DeviceConfig[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mac);
        dest.writeInt(deviceType);
        dest.writeString(modelId);
        dest.writeInt(scaleType);
    }
}

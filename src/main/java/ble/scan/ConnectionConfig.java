/*
 * Carries BLE connection settings and writes them to a Parcel so they can be passed between
 * components.
 */
package ble.scan;

import android.os.Parcel;
import android.os.Parcelable;

public class ConnectionConfig implements Parcelable {

    public static final Creator<ConnectionConfig> CREATOR = new ConnectionConfigCreator();

    public long timeout;      // 连接超时，单位毫秒

    /**
     * 连接时间
     */
    public long connectTime;

    /**
     * 发现服务时间
     */
    public long discoverTime;
    /**
     * 绑定时间
     */
    public long bondTime;

    public boolean autoReconnect;


    public ConnectionConfig(ConnectionConfigCreator creator) {}

    /**
     * Reads fields in the exact order writeToParcel writes them: connectTime, discoverTime,
     * bondTime, then autoReconnect as one byte where any non-zero value means true. Changing only
     * one side shifts every later value.
     */
    public ConnectionConfig(Parcel source) {
        this.connectTime = source.readLong();
        this.discoverTime = source.readLong();
        this.bondTime = source.readLong();
        this.autoReconnect = source.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(connectTime);
        dest.writeLong(discoverTime);
        dest.writeLong(bondTime);
        dest.writeByte(autoReconnect ? (byte) 1 : (byte) 0);
    }
}

/*
 * Rebuilds ConnectionConfig objects from a Parcel for Parcelable creation and leaves the field
 * order to ConnectionConfig's Parcel constructor.
 */
package ble.scan;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConnectionConfigCreator implements Parcelable.Creator {

    @Override
    public ConnectionConfig createFromParcel(Parcel source) {
        return new ConnectionConfig(source);
    }

    @Override
    public ConnectionConfig[] newArray(int size) {
        return new ConnectionConfig[size];
    }
}

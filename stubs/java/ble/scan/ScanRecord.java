// Stand-in for the scale vendor SDK's advertisement record (ble.scan.ScanRecord; the SDK is not served here).
package ble.scan;

import android.os.Parcel;
import android.os.ParcelUuid;
import android.os.Parcelable;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The raw advertisement bytes and what parseFromBytes reads out of their length-type-value
 * fields: the service UUIDs (16- and 128-bit lists), the local name and the manufacturer data
 * keyed by company id.
 */
public class ScanRecord implements Parcelable {
    public byte[] scanBytes;
    public List<ParcelUuid> serviceUuids;
    public SparseArray<byte[]> manufacturerData = new SparseArray<>();
    public String deviceName;

    public ScanRecord() {
    }

    /**
     * Null for null bytes. A field running past the end stops the parse with what was read.
     */
    public static ScanRecord parseFromBytes(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        ScanRecord record = new ScanRecord();
        record.scanBytes = bytes;
        int at = 0;
        while (at < bytes.length) {
            int length = bytes[at++] & 0xFF;
            if (length == 0 || at + length > bytes.length) {
                break;
            }
            int type = bytes[at] & 0xFF;
            int start = at + 1;
            int size = length - 1;
            switch (type) {
                case 0x02:
                case 0x03:
                    for (int i = start; i + 1 < start + size; i += 2) {
                        int uuid16 = (bytes[i] & 0xFF) | (bytes[i + 1] & 0xFF) << 8;
                        record.addUuid(new UUID(((long) uuid16 << 32) | 0x1000L, 0x800000805F9B34FBL));
                    }
                    break;
                case 0x06:
                case 0x07:
                    for (int i = start; i + 15 < start + size; i += 16) {
                        long low = 0;
                        long high = 0;
                        for (int k = 7; k >= 0; k--) {
                            low = low << 8 | (bytes[i + k] & 0xFF);
                            high = high << 8 | (bytes[i + 8 + k] & 0xFF);
                        }
                        record.addUuid(new UUID(high, low));
                    }
                    break;
                case 0x08:
                case 0x09:
                    record.deviceName = new String(bytes, start, size);
                    break;
                case 0xFF:
                    if (size >= 2) {
                        int company = (bytes[start] & 0xFF) | (bytes[start + 1] & 0xFF) << 8;
                        byte[] value = new byte[size - 2];
                        System.arraycopy(bytes, start + 2, value, 0, value.length);
                        record.manufacturerData.put(company, value);
                    }
                    break;
                default:
                    break;
            }
            at += length;
        }
        return record;
    }

    void addUuid(UUID uuid) {
        if (serviceUuids == null) {
            serviceUuids = new ArrayList<>();
        }
        serviceUuids.add(new ParcelUuid(uuid));
    }

    public static final Creator<ScanRecord> CREATOR = new Creator<ScanRecord>() {
        @Override
        public ScanRecord createFromParcel(Parcel in) {
            ScanRecord record = parseFromBytes(in.createByteArray());
            return record == null ? new ScanRecord() : record;
        }

        @Override
        public ScanRecord[] newArray(int size) {
            return new ScanRecord[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(scanBytes);
    }
}

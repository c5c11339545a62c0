/*
 * Expands little-endian UUID bytes into a ParcelUuid. 16-byte values are read whole, and 2- or
 * 4-byte values are added into the Bluetooth Base UUID.
 */
package ble.scan;

import android.os.ParcelUuid;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.UUID;

/**
 * 将 2、4 或 16 字节的 UUID 解析为 ParcelUuid。
 */
public final class UuidUtils {
    public static final ParcelUuid BASE_UUID = ParcelUuid.fromString("00000000-0000-1000-8000-00805F9B34FB");

    public static ParcelUuid fromBytes(byte[] uuidBytes) {
        final int length = uuidBytes.length;
        // Any other length, including an empty array, throws IllegalArgumentException.
        if (length != 2 && length != 4 && length != 16) {
            throw new IllegalArgumentException("uuidBytes length invalid - " + length);
        }
        if (length == 16) {
            // Full UUIDs arrive least significant byte first, so bytes 8 to 15 form the high half
            // and bytes 0 to 7 the low half.
            final ByteBuffer buffer = ByteBuffer.wrap(uuidBytes).order(ByteOrder.LITTLE_ENDIAN);
            final long msb = buffer.getLong(8);
            final long lsb = buffer.getLong(0);
            return new ParcelUuid(new UUID(msb, lsb));
        }

        final long uuid;
        if (length == 2) {
            uuid = ((uuidBytes[1] & 0xFF) << 8) + (uuidBytes[0] & 0xFF);
        } else {
            uuid =
            (long) ((uuidBytes[3] & 0xFF) << 24) + ((uuidBytes[2] & 0xFF) << 16) + ((uuidBytes[1] & 0xFF) << 8) + (uuidBytes[0] & 0xFF);
        }

        // The short value is shifted into bits 32 to 63 of the base's high half. For example,
        // bytes {0x0F, 0x18} give 0x180F and produce 0000180F-0000-1000-8000-00805F9B34FB.
        final long msb = BASE_UUID.getUuid().getMostSignificantBits() + (uuid << 32);
        final long lsb = BASE_UUID.getUuid().getLeastSignificantBits();
        return new ParcelUuid(new UUID(msb, lsb));
    }
}

package app.ble.profile;

/**
 * What a GATT connection reports to its service (BleProfileService): bonding, the link going up
 * or down, the services found, and errors.
 */
public interface BleProfileCallback {
    void onDeviceReady();

    void onBonding();

    void onBonded();

    void onError(String message, int errorCode);

    void onDeviceDisconnecting();

    void onConnectFailed();

    /**
     * The flag is true when the battery level characteristic was found (GattReader).
     */
    void onServicesDiscovered(boolean optionalServicesFound);

    void onServicesUnavailable();

    void onDeviceDisconnected();
}

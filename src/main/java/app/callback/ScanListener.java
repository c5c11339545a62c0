/*
 * Callback methods for scan start, scan stop, scan failure and a found device.
 */
package app.callback;

public interface ScanListener  {
    void onStartScan();

    void onStopScan();

    void onScanFail(int failType);

    void onDeviceFound(app.task.BleDevice device);
}

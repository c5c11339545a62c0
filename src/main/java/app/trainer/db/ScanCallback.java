/*
 * Marker type with no methods; BluetoothScanSubscriber casts its implementation to ScanFragment.
 */
package app.trainer.db;

public interface ScanCallback{
}

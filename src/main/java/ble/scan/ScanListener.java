/*
 * Marker interface with no methods; delivery relies on casting it to a concrete listener type.
 */
package ble.scan;

public interface ScanListener {
}

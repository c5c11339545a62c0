/*
 * Holds one shared ConnectionConfig; config stays null until assigned, since the constructor
 * stores nothing.
 */
package ble.scan;

public class BleConfigHolder {

    public ConnectionConfig config;

    public BleConfigHolder(BleConfigBuilder config) {
    }

    public static class SingletonHolder {

        public static BleConfigHolder INSTANCE = new BleConfigHolder(null);
    }
}

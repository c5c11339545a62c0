// Stand-in for the scale vendor SDK's scan-configuration builder type (BleConfigBuilder; the SDK is not served here).
package ble.scan;

/**
 * Only named by BleConfigHolder's constructor, which is given null; it carries nothing.
 */
public class BleConfigBuilder {
}

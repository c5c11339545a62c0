package scale.wifi;

/**
 * The service a BleDecoder decodes for (ScaleBleService): the decoder writes its replies to the
 * scale and reports to its listener through it.
 */
public interface WifiConfigListener {
}

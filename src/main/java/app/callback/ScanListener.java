package app.callback;

/**
 * Marker type with no methods yet.
 */
public interface ScanListener  {
}

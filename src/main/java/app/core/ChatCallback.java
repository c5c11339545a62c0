/*
 * Marker type handed to chat loaders; it declares no methods.
 */
package app.core;

public interface ChatCallback {
}

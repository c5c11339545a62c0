package app.core;

/**
 * Declares no methods, so implementing it asks nothing of a class.
 */
public interface ProfileNavigator {
}

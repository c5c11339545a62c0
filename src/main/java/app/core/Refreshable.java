/*
 * Empty interface with no methods, used as a type only.
 */
package app.core;

public interface Refreshable {
}

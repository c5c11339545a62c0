/*
 * Empty interface with no methods, so it only tags a type.
 */
package app.core;

public interface GymClickListener {
}

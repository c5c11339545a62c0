/*
 * Interface without methods, acting only as a type tag.
 */
package app.core;

public interface Observer {
}

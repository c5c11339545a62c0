/*
 * Holds a single shared instance, created once when the class is loaded.
 */
package app.ui.workoutpref;

public final class NoOpSwipeCallback implements k.a.a.a {
    public static final NoOpSwipeCallback instance;

    static {
        NoOpSwipeCallback callback = new NoOpSwipeCallback();
        instance = callback;
    }
}

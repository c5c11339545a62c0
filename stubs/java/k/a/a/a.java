// Stands in for an unknown swipe/drag helper library's listener (shrunk k.a.a.a; the library is unknown, not served here).
package k.a.a;

/**
 * The listener a swipe callback (k.a.a.b) holds in its field d. Its methods were shrunk away with
 * the only implementation the app has (app.ui.workoutpref.NoOpSwipeCallback, which does nothing),
 * so nothing is called on it.
 */
public interface a {
}

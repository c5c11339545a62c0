/*
 * Polls a condition every 20 ms for up to 10 s, idling the main looper between checks so results
 * posted from background threads reach the UI; a timeout or an interruption fails the test.
 */
package support;

import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

/** Runs the main looper until a condition holds, while background work (network, tasks) goes on. */
public final class Wait {
    private Wait() {
    }

    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 10 s");
            }
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
        // One more idle runs the work posted after the condition turned true.
        ShadowLooper.idleMainLooper();
    }
}

package app.core;

/**
 * Called first thing when the home screen is created.
 */
public class StartupHelper {

    /**
     * The first commit holds no startup work for the home screen beyond this call, so there is
     * nothing to do here.
     */
    public static void init() {
    }
}

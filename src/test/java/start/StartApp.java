package start;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start under Robolectric (the host here): Robolectric creates the manifest's Application and
 * runs its onCreate. Run by the README's start command, not by the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        Application application = RuntimeEnvironment.getApplication();
        System.out.println("Started " + application.getClass().getName() + " under Robolectric");
    }
}

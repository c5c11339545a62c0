package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import support.Backend;
import support.Wait;

/**
 * The app's start under Robolectric (the host here): starts the stand-in backend, opens the manifest's launcher
 * activity as a tap on the app icon does (ACTION_MAIN + CATEGORY_LAUNCHER), follows the screen it starts in its
 * place (the first run clears the local database and starts the login screen again), and saves a screenshot of
 * the screen that stays. Run by the README's start command, not by the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    static {
        // Static, so the backend is up before Robolectric creates the application that reads its
        // settings.
        System.out.println("Stand-in backend at " + Backend.start());
    }

    @Test
    public void start() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(application.getPackageName());
        // The first launcher activity found is used. If the manifest declares none, get(0) throws.
        List<ResolveInfo> launchers = application.getPackageManager().queryIntentActivities(launch, 0);
        // Made explicit, because launch() loads the activity class from the component name.
        launch.setClassName(application, launchers.get(0).activityInfo.name);
        System.out.println("Started " + application.getClass().getName() + ", launching " + launch.getComponent().getClassName());

        Activity activity = launch(launch);
        // a screen that closes itself at the start hands over to the one it started
        for (int i = 0; i < 5 && activity.isFinishing(); i++) {
            // Null if the screen finished without starting another, which makes the next line
            // throw.
            Intent next = shadowOf(activity).getNextStartedActivity();
            System.out.println(activity.getClass().getSimpleName() + " closed and started " + next.getComponent().getClassName());
            activity = launch(next);
        }

        View decor = activity.getWindow().getDecorView();
        // NATIVE graphics mode is what makes draw() produce real pixels. A decor of zero width or
        // height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // For example, LoginActivity is saved as target/screenshots/login.png.
        File file = new File("target/screenshots/"
                + activity.getClass().getSimpleName().replace("Activity", "").toLowerCase() + ".png");
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot of " + activity.getClass().getName() + ": " + file.getAbsolutePath());
    }

    @SuppressWarnings("unchecked")
    private static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        // let the screen's start-up work (database, network) finish
        long end = System.currentTimeMillis() + 1500;
        Wait.until(() -> activity.isFinishing() || System.currentTimeMillis() > end);
        return activity;
    }
}

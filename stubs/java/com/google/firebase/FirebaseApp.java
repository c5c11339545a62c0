// Stand-in for Firebase's FirebaseApp (Firebase is not served here): the default app of the process, holding the
// application context the other Firebase stand-ins keep their files and preferences in.
package com.google.firebase;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

public class FirebaseApp {
    private static FirebaseApp defaultApp;

    private final Context applicationContext;
    private final AtomicBoolean automaticResourceManagement = new AtomicBoolean(false);

    private FirebaseApp(Context context) {
        this.applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * The default app. The library starts it from its own manifest provider, which is not merged here, so the
     * stand-in starts it on first use from the running process's Application.
     */
    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) {
            Context application = currentApplication();
            if (application == null) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process: no Application");
            }
            defaultApp = new FirebaseApp(application);
        }
        return defaultApp;
    }

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /** Whether the app may release its resources while in the background; only a change of value takes effect. */
    public void setAutomaticResourceManagementEnabled(boolean enabled) {
        // Nothing here reads the flag; Firebase uses it to release resources while in the
        // background.
        automaticResourceManagement.compareAndSet(!enabled, enabled);
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}

package support;

import app.trainer.db.TrainerDatabaseManager;
import app.trainer.ui.MembersFragment;

/**
 * Each Robolectric test is a new start of the app, but the app's static fields outlive it (one JVM): this clears
 * the ones the start, home and logout screens keep (the database manager holds the context that made it).
 */
public final class AppProcess {
    private AppProcess() {
    }

    /**
     * Call this before a test's first login or screen, so none of them sees values from the
     * previous test.
     */
    public static void fresh() {
        TrainerDatabaseManager.instance = null;
        TrainerDatabaseManager.database = null;
        TrainerDatabaseManager.appContext = null;
        MembersFragment.gymMembers = null;
    }
}

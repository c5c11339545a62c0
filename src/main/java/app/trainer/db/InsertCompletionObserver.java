package app.trainer.db;

import android.util.Log;

/**
 * Logs a completed insert; failures are ignored.
 */
public class InsertCompletionObserver extends h.c.s.a {

    public InsertCompletionObserver(TrainerDatabaseManager manager) {
    }

    @Override
    public void a() {
        Log.d("db", "Bluetooth info inserted");
    }

    @Override
    public void b(Throwable e) {

    }
}

/*
 * Observes a Completable insert of a weight-scale record and writes a debug log line under tag db
 * once it completes.
 */
package app.trainer.db;

import android.util.Log;
import io.reactivex.observers.DisposableCompletableObserver;

public class InsertCompletionObserver extends DisposableCompletableObserver {

    public InsertCompletionObserver(TrainerDatabaseManager manager) {
    }

    @Override
    public void onComplete() {
        Log.d("db", "Bluetooth info inserted");
    }

    @Override
    public void onError(Throwable e) {

    }
}

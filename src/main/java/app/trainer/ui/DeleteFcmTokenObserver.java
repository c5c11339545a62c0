/*
 * Handles the reply to deleting the push token at logout. A failure shows the shared server error
 * on the profile screen's activity, and a success tears down local session state.
 */
package app.trainer.ui;

import com.cymeno.treadmill.trainer.model.deletefcmtoken.DeleteFcmTokenResponse;

import app.trainer.db.TrainerDatabaseManager;
import app.core.ErrorHandler;

import io.reactivex.observers.DisposableSingleObserver;

public class DeleteFcmTokenObserver extends DisposableSingleObserver {
    public final TrainerProfileFragment host;

    public DeleteFcmTokenObserver(TrainerProfileFragment trainerProfileFragment) {
        this.host = trainerProfileFragment;
    }

    @Override
    public void onError(Throwable th) {
        th.getMessage();
        ErrorHandler.showServerError(this.host.activity);
    }

    @Override
    public void onSuccess(Object obj) {
        DeleteFcmTokenResponse deleteFcmTokenResponse = (DeleteFcmTokenResponse) obj;
        // Disposes the feed's shared subscriptions so that feed requests from this session stop
        // before the local tables are cleared.
        FeedFragment.disposables.dispose();
        // a new container for the next login's feed subscriptions (a disposed one disposes what is added)
        FeedFragment.disposables = new io.reactivex.disposables.CompositeDisposable();
        TrainerDatabaseManager.getInstance(this.host.activity).clearAllTables2();
        // The logout dialog is dismissed only on success; after an error it stays open.
        this.host.logoutDialog.dismiss();
    }
}

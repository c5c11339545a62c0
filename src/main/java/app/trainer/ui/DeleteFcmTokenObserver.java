package app.trainer.ui;

import com.cymeno.treadmill.trainer.model.deletefcmtoken.DeleteFcmTokenResponse;

import app.trainer.db.TrainerDatabaseManager;
import app.ui.attrs.util.ErrorHandler;

import h.c.s.d_2;

public class DeleteFcmTokenObserver extends d_2 {
    public final TrainerProfileFragment host;

    public DeleteFcmTokenObserver(TrainerProfileFragment trainerProfileFragment) {
        this.host = trainerProfileFragment;
    }

    @Override
    public void b(Throwable th) {
        th.getMessage();
        ErrorHandler.showError(this.host.activity);
    }

    /**
     * Stops feed subscriptions before wiping local tables, so none write after the clear, then
     * closes the logout dialog.
     */
    @Override
    public void d(Object obj) {
        DeleteFcmTokenResponse deleteFcmTokenResponse = (DeleteFcmTokenResponse) obj;
        FeedFragment.disposables.d();
        TrainerDatabaseManager.getInstance(this.host.activity).clearAllTables2();
        this.host.logoutDialog.dismiss();
    }
}

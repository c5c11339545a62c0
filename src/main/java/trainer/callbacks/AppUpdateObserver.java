/*
 * Handles the result of an update check. A successful response whose first entry has a version
 * above the activity's lastRequestCode and is marked critical opens a dialog that cannot be
 * cancelled, and its one Update button hands off to UpdateDialogClickListener. A transport error
 * shows the shared server-error message.
 */
package trainer.callbacks;

import androidx.appcompat.app.AlertDialog;

import com.cymeno.treadmill.trainer.activity.MainActivity;
import com.cymeno.treadmill.trainer.model.autoupdate.AutoUpdateResponse;
import com.cymeno.treadmill.trainer.model.autoupdate.Details;
import com.fitway.skale.trainer.R;

import app.core.ErrorHandler;

import io.reactivex.observers.DisposableSingleObserver;

public class AppUpdateObserver extends DisposableSingleObserver {
    public final MainActivity activity;

    public AppUpdateObserver(MainActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onSuccess(Object O) {
        AutoUpdateResponse response = (AutoUpdateResponse) O;
        if (response.isSuccess()) {
            // An empty list or a null first entry means no dialog, and the null check keeps the
            // casts below from running on nothing.
            if (response.getData().size() > 0 && response.getData().get(0) != null) {
                // Both tests must pass: for example, versionInt 12 against lastRequestCode 10 with
                // isCritical 0 shows nothing.
                if (((Details) response.getData().get(0)).getVersionInt() > activity.lastRequestCode &&
                        ((Details) response.getData().get(0)).getIsCritical() == 1) {
                    String title = activity.getString(R.string.update_available);
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setTitle(title);
                    builder.setMessage("There is new version of this application available, click update to upgrade now");
                    builder.setCancelable(false);
                    UpdateDialogClickListener listener = new UpdateDialogClickListener(activity);
                    builder.setPositiveButton("Update", listener);
                    builder.create().show();
                }
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        e.getMessage();
        ErrorHandler.showServerError(activity.getApplicationContext());
    }
}

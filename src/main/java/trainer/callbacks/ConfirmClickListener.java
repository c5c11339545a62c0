/*
 * Handles a dialog's confirm button: it closes the dialog, checks connectivity, then sends a
 * status change for the item at position, with the API call picked by type. Results reach
 * MainResponseCallback or MainAcceptedCallback on the main thread, and a toast is shown when there
 * is no connection.
 */
package trainer.callbacks;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.MainActivity;

import app.core.InternetChecker;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ConfirmClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final AlertDialog dialog;
    public final String type;
    public final int position;

    public ConfirmClickListener(MainActivity activity, AlertDialog dialog, String type, int position) {
        this.activity = activity;
        this.dialog = dialog;
        this.type = type;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the check, so it closes even when no request is sent.
        dialog.dismiss();
        new InternetChecker(new InternetChecker.InternetCheckCallback() {
            @Override
            public void onResult(Boolean isInternetAvailable) {
                if (isInternetAvailable) {
                    // Only types "1" and "3" send anything, and any other type just closes the
                    // dialog. The member id and gym id are read from the activity when the check
                    // returns.
                    if (type.equals("1")) {
                        // retry(10L) resubscribes up to ten times after an error before the
                        // callback sees it, and the request itself runs on the io scheduler.
                        activity.apiService.changeRequestStatus("1"
                                , position
                                , activity.member.getId()
                                , activity.member.getGymId()
                                , 1
                        ).retry(10L).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new MainResponseCallback(activity));
                    }
                    if (type.equals("3")) {
                        activity.apiService.changeAcceptedStatus(position
                                , activity.member.getId()
                                , activity.member.getGymId()
                                , 1
                        ).retry(10L).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new MainAcceptedCallback(activity));
                    }
                }
                else  Toast.makeText(activity, "Check Internet Connection !", Toast.LENGTH_SHORT).show();
            }
        });

    }
}

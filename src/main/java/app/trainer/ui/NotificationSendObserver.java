/*
 * Handles the response to the done button's notification request in AddMemberPageOneFragment on
 * the main thread. Success restores the button and closes the activity, while a false result or an
 * error re-enables the done button so the request can be sent again.
 */
package app.trainer.ui;

import android.view.View;
import android.widget.Toast;

import com.cymeno.treadmill.trainer.model.fcmnotification.FcmNotificationResponse;

import app.core.ErrorHandler;

import io.reactivex.observers.DisposableSingleObserver;

public class NotificationSendObserver extends DisposableSingleObserver<FcmNotificationResponse> {
    public final AddMemberPageOneFragment fragment;

    @Override
    public void onError(Throwable e) {
        fragment.doneButtonFrame.setEnabled(true);
        AddMemberPageOneFragment.restoreDoneButton(fragment);
        AddMemberPageOneFragment.resetNextLabelFromDone(fragment);
        e.getMessage();
        ErrorHandler.showServerError(fragment.activity);
    }

    @Override
    public void onSuccess(FcmNotificationResponse result) {
        if (result.isSuccess()) {
            AddMemberPageOneFragment.restoreDoneButton(fragment);
            AddMemberPageOneFragment.resetNextLabelFromDone(fragment);
            Toast.makeText(fragment.activity, "Notification Send !", Toast.LENGTH_SHORT).show();
            // Finishing ends the add-member flow, so the done button is not re-enabled on this
            // path.
            fragment.activity.finish();

        } else {
            fragment.doneButtonFrame.setEnabled(true);
            AddMemberPageOneFragment.restoreDoneButton(fragment);
            // the done button's own label and spinner (resetNextLabelFromDone serves the next button's)
            fragment.doneLabel.animate().alpha(1.0F).setDuration(200).setListener(null).start();
            // Hides the done button's progress bar, which was visible while the request ran.
            fragment.doneProgressBar.setVisibility(View.INVISIBLE);
            Toast.makeText(fragment.activity, "Something Went Wrong !", Toast.LENGTH_SHORT).show();
        }
    }

    public NotificationSendObserver(AddMemberPageOneFragment fragment) {
        this.fragment = fragment;
    }
}

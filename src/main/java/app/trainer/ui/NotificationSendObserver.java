package app.trainer.ui;

import android.widget.Toast;

import com.cymeno.treadmill.trainer.model.fcmnotification.FcmNotificationResponse;

import app.util.ErrorHandler;

import h.c.s.d_2;

/**
 * Handles the result of sending the device notification, restoring the done button on an error.
 */
public class NotificationSendObserver extends d_2<FcmNotificationResponse> {
    public final AddMemberPageOneFragment fragment;

    @Override
    public void b(Throwable e) {
        fragment.doneButtonFrame.setEnabled(true);
        AddMemberPageOneFragment.restoreDoneButton(fragment);
        AddMemberPageOneFragment.resetNextLabelFromDone(fragment);
        // Only reads the message, so the Throwable's details are dropped.
        e.getMessage();
        ErrorHandler.showError(fragment.activity);
    }

    @Override
    public void d(FcmNotificationResponse result) {
        if (result.isSuccess()) {
            AddMemberPageOneFragment.restoreDoneButton(fragment);
            AddMemberPageOneFragment.resetNextLabelFromDone(fragment);
            Toast.makeText(fragment.activity, "Notification Send !", Toast.LENGTH_SHORT).show();
            fragment.activity.finish();

        } else {
            Toast.makeText(fragment.activity, "Something Went Wrong !", Toast.LENGTH_SHORT).show();
        }
    }

    public NotificationSendObserver(AddMemberPageOneFragment fragment) {
        this.fragment = fragment;
    }
}

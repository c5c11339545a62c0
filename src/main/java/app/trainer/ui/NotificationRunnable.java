/*
 * Shows a non-cancelable confirm dialog titled "Notification" with the given message on the
 * add-member screen's activity, wrapped as a Runnable.
 */
package app.trainer.ui;

import e.h.a.a.dialog.ConfirmDialog;
import e.h.a.a.dialog.ConfirmListener;

public class NotificationRunnable implements Runnable {
    public final AddMemberPageOneFragment screen;
    public final String message;

    public NotificationRunnable(AddMemberPageOneFragment screen, String message) {
        this.screen = screen;
        this.message = message;
    }

    @Override
    public void run() {
        ConfirmDialog dialog = new ConfirmDialog(this.screen.activity);
        dialog.title = "Notification";
        dialog.message = this.message;
        dialog.confirmText = "OK";
        dialog.cancelable = false;
        // The confirm listener is empty, so pressing OK triggers no further action from this
        // class.
        dialog.confirmListener = new ConfirmListener() {
            @Override
            public void onClick() {
            }
        };
        dialog.show();
    }
}

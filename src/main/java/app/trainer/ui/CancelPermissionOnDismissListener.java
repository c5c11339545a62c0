/*
 * Cancels the pending Dexter permission request each time the dialog this listener is attached to
 * is dismissed.
 */
package app.trainer.ui;

import android.content.DialogInterface;

import com.karumi.dexter.PermissionToken;

public class CancelPermissionOnDismissListener implements DialogInterface.OnDismissListener
{
    public final PermissionToken token;

    public CancelPermissionOnDismissListener(TrainerProfileFragment fragment, PermissionToken token)
    {
        this.token = token;
    }

    @Override public void onDismiss(DialogInterface dialog)
    {
        // Fires on every dismissal of that dialog, including one caused by a button handler
        // calling dismiss.
        token.cancelPermissionRequest();
    }
}

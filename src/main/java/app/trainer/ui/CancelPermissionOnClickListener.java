/*
 * Dialog button handler that closes the dialog and then cancels the pending Dexter permission
 * request held in its token.
 */
package app.trainer.ui;

import android.content.DialogInterface;

import com.karumi.dexter.PermissionToken;

public class CancelPermissionOnClickListener implements DialogInterface.OnClickListener
{

    public final PermissionToken token;

    public CancelPermissionOnClickListener(TrainerProfileFragment fragment, PermissionToken token)
    {
        this.token = token;
    }

    @Override public void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
        // The request is answered only after the dialog is gone.
        token.cancelPermissionRequest();
    }
}

/*
 * Dialog button handler that closes the dialog and tells Dexter to go on with the pending
 * permission request.
 */
package app.trainer.ui;

import android.content.DialogInterface;

import com.karumi.dexter.PermissionToken;

public class ContinuePermissionOnClickListener implements DialogInterface.OnClickListener
{
    public final PermissionToken token;

    public ContinuePermissionOnClickListener(TrainerProfileFragment fragment, PermissionToken token)
    {
        this.token= token;
    }

    @Override public void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
        token.continuePermissionRequest();
    }
}

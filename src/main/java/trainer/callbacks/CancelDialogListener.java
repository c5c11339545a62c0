/*
 * Dialog button handler that cancels the dialog it is clicked in. The activity argument is not
 * kept.
 */
package trainer.callbacks;

import android.content.DialogInterface;

import com.cymeno.treadmill.trainer.activity.LiveClassWorkoutActivity;

public class CancelDialogListener implements DialogInterface.OnClickListener {

    public CancelDialogListener(LiveClassWorkoutActivity activity) {

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }

}

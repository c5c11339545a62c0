/*
 * Click listener that dismisses the AlertDialog given to its constructor whenever the view it is
 * attached to is clicked.
 */
package trainer.callbacks;

import android.app.AlertDialog;
import android.view.View;

import com.cymeno.treadmill.trainer.activity.MainActivity;

public class DialogDismissListener implements View.OnClickListener {


    public final AlertDialog dialog;

    public DialogDismissListener(MainActivity mainActivity, AlertDialog dialog) {

        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {

        dialog.dismiss();

    }
}

/*
 * Click handler that closes the dialog it was built with. The SearchFoodActivity argument is not
 * kept.
 */
package app.diet.adapters;

import android.app.Dialog;
import android.view.View;

import com.cymeno.treadmill.trainer.activity.nutrition.SearchFoodActivity;

public class DismissDialogClickListener implements View.OnClickListener {

    public final Dialog dialog;

    public DismissDialogClickListener(final SearchFoodActivity activity, final Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }

}

/*
 * Closes the given dialog on click; the activity passed to the constructor is not stored.
 */
package app.nutrition.handlers;

import android.app.Dialog;
import android.view.View;

import com.cymeno.treadmill.trainer.activity.nutritioncard.NutritionSearchFoodActivity;

public class DismissClickListener implements View.OnClickListener {

    public final Dialog dialog;


    public DismissClickListener(NutritionSearchFoodActivity activity,
                                Dialog dialog) {

        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {

        dialog.dismiss();
    }
}

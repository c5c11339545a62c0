package app.nutrition.handlers;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.cymeno.treadmill.trainer.activity.nutritioncard.NutritionSearchFoodActivity;
import com.cymeno.treadmill.trainer.model.nutrition.searchfood.DataItem;

/**
 * Click listener for the food search item in the search results.
 * Handles adding the selected food to the nutrition plan.
 */
public class FoodSearchClickListener implements View.OnClickListener {

    /**
     * Creates a new search food click listener.
     *
     * @param activity The nutrition search food activity
     * @param input The quantity input field
     * @param item The search result item
     * @param dialog The bottom sheet dialog
     */
    public FoodSearchClickListener( NutritionSearchFoodActivity activity,  EditText input, DataItem item,  Dialog dialog) {
        this.activity = activity;
        this.input = input;
        this.item = item;
        this.dialog = dialog;
    }

    public final NutritionSearchFoodActivity activity;
    public final EditText input;
    public final DataItem item;
    public final Dialog dialog;

    @Override
    public void onClick(View v) {
        // An empty quantity is ignored without a message and the dialog stays open.
        if (!input.getText().toString().equals("")) {
            // The quantity is passed as raw text; nothing here checks that it is a number.
            activity.addFood(item.getId(),input.getText().toString(),activity.type);
        }
    }
}

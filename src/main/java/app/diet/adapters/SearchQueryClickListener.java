/*
 * Confirm handler for the add-food dialog. It sends the chosen DataItem's id and the typed amount
 * to the activity's addFoodToDiary, together with the activity's current type.
 */
package app.diet.adapters;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.cymeno.treadmill.trainer.activity.nutrition.SearchFoodActivity;
import com.cymeno.treadmill.trainer.model.nutrition.searchfood.DataItem;

public class SearchQueryClickListener implements View.OnClickListener {

    public final SearchFoodActivity activity;
    public final EditText input;
    public final DataItem dataItem;
    public final Dialog dialog;

    public SearchQueryClickListener(final SearchFoodActivity activity, final EditText input, final DataItem dataItem, final Dialog dialog) {
        this.activity = activity;
        this.input = input;
        this.dataItem = dataItem;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Blank text does nothing. Any other text is passed as the raw string, with no number
        // check here.
        if (!this.input.getText().toString().equals("")) {
            this.activity.addFoodToDiary(this.dataItem.getId(), this.input.getText().toString(), activity.type);
        }
    }
}

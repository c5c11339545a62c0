/*
 * Live nutrition preview for a food amount being typed. Each text change scales the item's
 * per-volume calories, protein, fat and carbs to the entered amount and writes them into four
 * TextViews. Clearing the field restores the item's unscaled values.
 */
package app.diet.adapters;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import com.cymeno.treadmill.trainer.activity.nutrition.SearchFoodActivity;
import com.cymeno.treadmill.trainer.model.nutrition.searchfood.DataItem;

import app.util.StringHelper;

public class CalorieTextWatcher implements TextWatcher {

    public final DataItem dataItem;
    public final EditText input;
    public final TextView caloriesView;
    public final TextView proteinView;
    public final TextView fatView;
    public final TextView carbView;

    public CalorieTextWatcher(final SearchFoodActivity activity, final DataItem dataItem, final EditText input, final TextView caloriesView, final TextView proteinView, final TextView fatView, final TextView carbView) {
        this.dataItem = dataItem;
        this.input = input;
        this.caloriesView = caloriesView;
        this.proteinView = proteinView;
        this.fatView = fatView;
        this.carbView = carbView;


    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Logs every change, including the empty one.
        Log.i("charseq",charSequence.toString());
        // Empty text takes the else branch, so the scaling code below runs only when the field
        // holds something.
        if (!charSequence.toString().equals("")) {
            // The per-volume values keep their fractions when scaled; the result is rounded to a whole
            // number for display.
            double carb = this.dataItem.getCarbohydrates();
            double calories = this.dataItem.getCalories();
            double fat = this.dataItem.getFats();
            double protein = this.dataItem.getProtiens();
            int foodMeasureint = this.dataItem.getVolume();
            // The amount is read from the EditText, not from charSequence, so this watcher must be
            // attached to that same field. Input that is not a whole number makes parseInt throw
            // NumberFormatException.
            int foodEnteredint = Integer.parseInt(this.input.getText().toString());

            // Scale the per-volume values to the entered amount
            caloriesView.setText(StringHelper.newBuilder("").append(Math.round(calories * foodEnteredint / foodMeasureint)).toString());
            proteinView.setText(StringHelper.newBuilder("").append(Math.round(protein * foodEnteredint / foodMeasureint)).toString());
            fatView.setText(StringHelper.newBuilder("").append(Math.round(fat * foodEnteredint / foodMeasureint)).toString());
            carbView.setText(StringHelper.newBuilder("").append(Math.round(carb * foodEnteredint / foodMeasureint)).toString());
        } else {
            // Unlike the scaled branch, these values are not rounded, so fractions appear as
            // doubles, such as "12.5".
            caloriesView.setText(dataItem.getCalories() + "");
            proteinView.setText(dataItem.getProtiens() + "");
            fatView.setText(dataItem.getFats() + "");
            carbView.setText(dataItem.getCarbohydrates() + "");
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}

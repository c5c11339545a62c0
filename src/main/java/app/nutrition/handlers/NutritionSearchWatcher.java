/*
 * Updates four nutrient labels as the user types an amount for one food item. On each text change,
 * a non-empty text scales the item's calories, protein, fat and carbohydrates by the amount over
 * the item's volume and rounds the results. An empty text shows the item's stored values unscaled.
 * Only onTextChanged does any work; the before and after callbacks are empty.
 */
package app.nutrition.handlers;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import app.util.StringHelper;
import com.cymeno.treadmill.trainer.activity.nutritioncard.NutritionSearchFoodActivity;
import com.cymeno.treadmill.trainer.model.nutrition.searchfood.DataItem;

public class NutritionSearchWatcher implements TextWatcher {


    /**
     * Fixed food item whose stored values are the base for every recalculation.
     */
    public final DataItem item;
    public final EditText amountField;
    public final TextView
            caloriesView,
            proteinView,
            fatView,
            carbsView;


    public NutritionSearchWatcher(NutritionSearchFoodActivity activity, DataItem item,
                                  EditText amountField,
                                  TextView caloriesView,
                                  TextView proteinView,
                                  TextView fatView,
                                  TextView carbsView) {

        this.item = item;
        this.amountField = amountField;
        this.caloriesView = caloriesView;
        this.proteinView = proteinView;
        this.fatView = fatView;
        this.carbsView = carbsView;
    }


    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        Log.i("charseq", charSequence.toString());
        // The emptiness check uses the callback's text, while the amount itself is parsed from
        // amountField below.
        if (!charSequence.toString()
                .equals("")) {

            // Nutrient values keep their fractions when scaled; the result is rounded to a whole
            // number for display.
            float carbs = item.getCarbohydrates();
            float calories = item.getCalories();
            float fats = item.getFats();
            float protiens = item.getProtiens();
            // Volume is the base amount the stored nutrient values refer to. It is an int, but the
            // product with a float stays a float, so the division keeps fractions.
            int volume = item.getVolume();
            // Each nutrient is multiplied by the input before dividing by volume: with volume 100
            // and input 250, 50 calories becomes 125.
            int input_text = Integer.parseInt(amountField.getText()
                    .toString());
            // Scale each nutrient by the amount entered relative to the volume
            caloriesView.setText(StringHelper.newBuilder("")
                    .append(Math.round((input_text *
                            calories) / volume))
                    .toString());
            // Math.round on a float rounds halves up, so a scaled 12.5 shows as 13.
            proteinView.setText(StringHelper.newBuilder("")
                    .append(Math.round((input_text *
                            protiens) / volume))
                    .toString());
            fatView.setText(StringHelper.newBuilder("")
                    .append(Math.round((input_text *
                            fats) / volume))
                    .toString());
            carbsView.setText(StringHelper.newBuilder("")
                    .append(Math.round((input_text *
                            carbs) / volume))
                    .toString());

        } else {

            // With no amount entered, each label falls back to the item's own stored value with no
            // scaling or rounding.
            caloriesView.setText("" + item.getCalories());
            proteinView.setText("" + item.getProtiens());
            fatView.setText("" + item.getFats());
            carbsView.setText("" + item.getCarbohydrates());
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}

/*
 * Abstract binding base that keeps a chip and six nutrition text views for concrete layout
 * bindings, which pass them in already mapped.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.cymeno.treadmill.trainer.custom.CustomFontTextView;
import com.google.android.material.chip.Chip;

public abstract class NutritionChipBinding extends ViewDataBinding {

    // views
    public final Chip chip;
    public final CustomFontTextView proteinText;
    public final CustomFontTextView carbsText;
    public final CustomFontTextView fatText;
    public final CustomFontTextView calorieText;
    public final CustomFontTextView notesText;
    public final CustomFontTextView nameText;

    /**
     * Parameters map to fields by name: protein to proteinText, carbs to carbsText, and fat,
     * calorie, notes and name the same way. All six share one type, so a subclass that swaps two
     * arguments still compiles but shows the wrong views.
     */
    public NutritionChipBinding(Object bindingComponent, View root,
            int localFieldCount, Chip chip, Guideline guideline, CustomFontTextView protein,
            CustomFontTextView carbs, CustomFontTextView fat, CustomFontTextView calorie,
            CustomFontTextView notes, CustomFontTextView name) {
        super(bindingComponent, root, localFieldCount);
        this.chip = chip;
        this.proteinText = protein;
        this.carbsText = carbs;
        this.fatText = fat;
        this.calorieText = calorie;
        this.notesText = notes;
        this.nameText = name;
    }

}

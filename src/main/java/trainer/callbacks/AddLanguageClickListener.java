/*
 * Confirm handler for the add-language bottom sheet. It creates a checked LabelToggle labelled
 * with the typed text, appends it to the activity's chip group, records it as selectedToggle,
 * bumps the activity's state counter and closes the sheet.
 */
package trainer.callbacks;

import android.view.View;

import com.cymeno.treadmill.trainer.activity.OnlineWorkoutLanguageActivity;

import app.databinding.SlotFormBaseBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.nex3z.togglebuttongroup.button.LabelToggle;

public class AddLanguageClickListener implements View.OnClickListener {

    public final OnlineWorkoutLanguageActivity activity;
    public final SlotFormBaseBinding binding;
    public final BottomSheetDialog dialog;

    public AddLanguageClickListener(OnlineWorkoutLanguageActivity activity, SlotFormBaseBinding binding, BottomSheetDialog dialog) {
        this.activity = activity;
        this.binding = binding;
        this.dialog = dialog;
    }

    // Adds the entered language as a new checked toggle
    @Override
    public void onClick(View v) {
        // Incremented on every add, whatever the input text is.
        activity.state++;
        // Overwrites any earlier selectedToggle, so the field always points to the newest toggle.
        activity.selectedToggle = new LabelToggle(activity);
        // Empty input still produces a toggle, with an empty label.
        activity.selectedToggle.setText(binding.inputField.getText().toString());
        activity.selectedToggle.setChecked(true);
        activity.binding.chipGroup.addView(activity.selectedToggle);
        dialog.dismiss();
    }

}

/*
 * Confirms a free-text specialization typed in a bottom-sheet form. On click it raises the
 * activity's state counter and creates a checked toggle labelled with the typed text and id 99999.
 * It adds the toggle to the activity's chip group and closes the dialog. The new toggle also
 * replaces whatever the activity's selectedToggle held.
 */
package trainer.callbacks;

import android.view.View;

import app.databinding.SlotFormBaseBinding;
import com.cymeno.treadmill.trainer.activity.OnlineWorkoutSpecializationActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.nex3z.togglebuttongroup.button.LabelToggle;

public class SpecializationOptionClickListener implements View.OnClickListener {

    public final OnlineWorkoutSpecializationActivity activity;
    public final SlotFormBaseBinding binding;
    public final BottomSheetDialog dialog;

    @Override
    public void onClick(View v) {
        // Raised once per confirmation, so two confirmations add two toggles and raise state by
        // two.
        activity.state++;
        activity.selectedToggle = new LabelToggle(activity);
        // Uses the text exactly as typed, so an empty field gives a toggle with empty text.
        activity.selectedToggle.setText(binding.inputField.getText().toString());
        // The one free-text entry takes the "Other" id, under which the selection sends its text.
        activity.selectedToggle.setId(99999);
        activity.selectedToggle.setChecked(true);
        activity.binding.chipGroup.addView(activity.selectedToggle);
        dialog.dismiss();
    }

    public SpecializationOptionClickListener(OnlineWorkoutSpecializationActivity activity,
                                             SlotFormBaseBinding binding,
                                             BottomSheetDialog dialog) {

        this.activity = activity;
        this.binding = binding;
        this.dialog = dialog;
    }
}

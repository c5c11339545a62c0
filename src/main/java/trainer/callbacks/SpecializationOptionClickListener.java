package trainer.callbacks;

import android.view.View;

import app.databinding.SlotFormBaseBinding;
import com.cymeno.treadmill.trainer.activity.OnlineWorkoutSpecializationActivity;

/**
 * Adds a custom specialization typed in the dialog as a checked toggle, then closes the dialog.
 */
public class SpecializationOptionClickListener implements View.OnClickListener {

    public final OnlineWorkoutSpecializationActivity activity;
    public final SlotFormBaseBinding binding;
    public final e.k.a.d.h.b dialog;

    @Override
    public void onClick(View v) {
        // Counts each custom entry added.
        activity.state++;
        activity.selectedToggle = new e.r.a.d.b(activity);
        activity.selectedToggle.setText(binding.inputField.getText().toString());
        activity.selectedToggle.setChecked(true);
        activity.binding.optionsContainer.addView(activity.selectedToggle);
        dialog.dismiss();
    }

    public SpecializationOptionClickListener(OnlineWorkoutSpecializationActivity activity,
                                             SlotFormBaseBinding binding,
                                             e.k.a.d.h.b dialog) {

        this.activity = activity;
        this.binding = binding;
        this.dialog = dialog;
    }
}

/*
 * Opens a bottom sheet for entering a trainer time slot. Its start and end fields each open their
 * own time picker, which writes back into that same sheet's binding.
 */
package app.ui.signup;

import android.view.LayoutInflater;
import android.view.View;

import com.cymeno.treadmill.trainer.fragment.signup.SixStepFragment;
import com.fitway.skale.trainer.R;

import app.databinding.TimeSlotBinding;
import androidx.databinding.DataBindingUtil;

public final class TrainerSlotsDialogListener implements View.OnClickListener {
    public final SixStepFragment fragment;

    public TrainerSlotsDialogListener(SixStepFragment sixStepFragment) {
        this.fragment = sixStepFragment;
    }

    /**
     * Inflates the slot layout into a bottom sheet. Each time field opens its own time picker.
     */
    public final void onClick(View view) {
        SixStepFragment sixStepFragment = this.fragment;
        // The layout is inflated with no parent and is not attached, so the dialog becomes its
        // only owner once it is set as content.
        TimeSlotBinding slotBinding = (TimeSlotBinding) DataBindingUtil.inflate(LayoutInflater.from(sixStepFragment.activity), R.layout.dialog_trainer_slots, null, false);
        com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog = new com.google.android.material.bottomsheet.BottomSheetDialog(sixStepFragment.activity, 0);
        // Each click creates a new binding and dialog, so earlier sheets keep their own fields.
        View rootView = slotBinding.getRoot();
        bottomSheetDialog.setContentView(rootView);
        // Both listeners get this binding, which ties each picker to this sheet's fields only.
        slotBinding.endTimeEdit.setOnClickListener(new EndTimePickerListener(sixStepFragment, slotBinding));
        slotBinding.startTimeEdit.setOnClickListener(new StartTimePickerListener(sixStepFragment, slotBinding));
        bottomSheetDialog.show();
    }
}

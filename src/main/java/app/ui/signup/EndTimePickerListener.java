/*
 * Opens a time picker for the end of a trainer slot and writes the chosen time, in 12-hour text,
 * into the end-time field of the bound slot layout. Each listener is tied to one TimeSlotBinding,
 * so every bottom sheet writes into its own field.
 */
package app.ui.signup;

import android.app.TimePickerDialog;
import android.view.View;
import android.widget.TimePicker;

import com.cymeno.treadmill.trainer.fragment.signup.SixStepFragment;

import app.databinding.TimeSlotBinding;

import java.util.Calendar;

/**
 * The binding and fragment are fixed at construction. The fragment supplies the dialog's context
 * through its activity field.
 */
public class EndTimePickerListener implements View.OnClickListener {
    public final TimeSlotBinding binding;
    public final SixStepFragment fragment;

    public EndTimePickerListener(SixStepFragment sixStepFragment, TimeSlotBinding timeSlotBinding) {
        this.fragment = sixStepFragment;
        this.binding = timeSlotBinding;
    }

    public void onClick(View view) {
        // The dialog opens at the current hour and minute. The final true selects a 24-hour
        // picker, while the field receives 12-hour text.
        Calendar cal = Calendar.getInstance();
        TimePickerDialog timePicker = new TimePickerDialog(this.fragment.activity, new TimePickerDialog.OnTimeSetListener() {
            public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                String AM_PM;
                // Hours 12 to 23 are PM. Hour 12 shows as "12 PM" and hour 0 shows
                // as "12 AM".
                if (selectedHour >= 12) {
                    selectedHour -= 12;
                    AM_PM = "PM";
                } else {
                    AM_PM = "AM";
                }
                if (selectedHour == 0) {
                    selectedHour = 12;
                }
                // The result goes into endTimeEdit. Minutes get a leading zero, so 14:07 shows
                // as "2 : 07 PM".
                EndTimePickerListener.this.binding.endTimeEdit.setText(new StringBuilder().append(selectedHour).append(" : ").append(selectedMinute < 10 ? "0" + selectedMinute : Integer.valueOf(selectedMinute)).append(" ").append(AM_PM).toString());
            }
        }, cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE), true);
        // Every click builds and shows a new dialog, and the field shows the last confirmed time.
        timePicker.setTitle("Select End Time");
        timePicker.show();
    }
}

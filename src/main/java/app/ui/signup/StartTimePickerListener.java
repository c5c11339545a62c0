/*
 * Opens a time picker for the start of a trainer slot and writes the chosen time, in 12-hour text,
 * into the start-time field of the bound slot layout. It differs from the end-time listener only
 * in the target field and the dialog title.
 */
package app.ui.signup;

import android.app.TimePickerDialog;
import android.view.View;
import android.widget.TimePicker;

import com.cymeno.treadmill.trainer.fragment.signup.SixStepFragment;

import app.databinding.TimeSlotBinding;

import java.util.Calendar;

/**
 * The binding is fixed per instance, so several bottom sheets never write into each other's
 * fields.
 */
public class StartTimePickerListener implements View.OnClickListener {
    public final TimeSlotBinding binding;
    public final SixStepFragment fragment;

    public StartTimePickerListener(SixStepFragment sixStepFragment, TimeSlotBinding timeSlotBinding) {
        this.fragment = sixStepFragment;
        this.binding = timeSlotBinding;
    }

    public void onClick(View view) {
        // The dialog starts at the current hour and minute. The final true selects a 24-hour
        // picker, even though the field shows 12-hour text.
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
                // The result goes into startTimeEdit. Minutes get a leading zero, so 9:05 shows as
                // "9 : 05 AM".
                StartTimePickerListener.this.binding.startTimeEdit.setText(new StringBuilder().append(selectedHour).append(" : ").append(selectedMinute < 10 ? "0" + selectedMinute : Integer.valueOf(selectedMinute)).append(" ").append(AM_PM).toString());
            }
        }, cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE), true);
        // Every click creates a new dialog, and only a confirmed selection changes the field.
        timePicker.setTitle("Select Start Time");
        timePicker.show();
    }
}

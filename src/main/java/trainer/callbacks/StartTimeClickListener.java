/*
 * Opens a 24-hour time picker preset to the current hour and minute and stores the chosen start
 * time. It is shown in caloryRemainingEditText and kept in the activity's openTime, matching
 * EndTimeClickListener except for the field and member.
 */
package trainer.callbacks;

import android.app.TimePickerDialog;
import android.view.View;
import android.widget.TimePicker;

import com.cymeno.treadmill.trainer.activity.PtSlotActivity;

import app.databinding.AbstractWorkoutSettingsBinding;

import java.util.Calendar;

public class StartTimeClickListener implements View.OnClickListener {
    public final AbstractWorkoutSettingsBinding binding;
    public final PtSlotActivity activity;

    public StartTimeClickListener(PtSlotActivity activity, AbstractWorkoutSettingsBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void onClick(View v) {
        Calendar mCurrentTime = Calendar.getInstance();
        int hour = mCurrentTime.get(Calendar.HOUR_OF_DAY);
        int minute = mCurrentTime.get(Calendar.MINUTE);
        TimePickerDialog mTimePicker;
        mTimePicker = new TimePickerDialog(activity, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                String mm = "";
                // Only minutes get a leading zero: 14 hours 7 minutes is shown as "14 : 07:00" and
                // stored as "14:07:00", while 7:30 stays "7:30:00".
                if (selectedMinute < 10) {
                    mm = "0" + selectedMinute;
                } else {
                    mm = selectedMinute + "";
                }
                binding.caloryRemainingEditText.setText(selectedHour + " : " + mm + ":00");

                activity.openTime = selectedHour + ":" + mm + ":00";
            }
        }, hour, minute, true);//Yes 24 hour time
        mTimePicker.setTitle("Select Start Time");
        mTimePicker.show();
    }
}

/*
 * Opens a 24-hour time picker preset to the current time and, when a time is chosen, records it as
 * the end time in both the settings field and the activity's closeTime as an H:mm:ss string.
 */
package trainer.callbacks;

import android.app.TimePickerDialog;
import android.view.View;
import android.widget.TimePicker;

import com.cymeno.treadmill.trainer.activity.PtSlotActivity;

import app.databinding.AbstractWorkoutSettingsBinding;

import java.util.Calendar;

public class EndTimeClickListener implements View.OnClickListener {
    public final AbstractWorkoutSettingsBinding binding;
    public final PtSlotActivity activity;

    public EndTimeClickListener(PtSlotActivity activity, AbstractWorkoutSettingsBinding binding) {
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
            public void onTimeSet( TimePicker timePicker, int selectedHour, int selectedMinute) {
                String mm = "";
                // Only minutes get a leading zero: 9 hours 5 minutes is shown as "9 : 05:00" and
                // stored as "9:05:00", keeping a one-digit hour.
                if (selectedMinute < 10){
                    mm ="0" + selectedMinute;
                }
                else mm = selectedMinute + "";
                // The end time goes into the end-time field (caloryEditText); the stored string has no spaces.
                binding.caloryEditText.setText(selectedHour + " : " + mm + ":00");
                activity.closeTime = selectedHour + ":" + mm + ":00";
            }
        }, hour, minute, true);//Yes 24 hour time
        // Apart from this title, the target field and the activity member, the steps match
        // StartTimeClickListener.
        mTimePicker.setTitle("Select End Time");
        mTimePicker.show();
    }
}

/*
 * Opens a 24-hour time picker that starts at the current device time. The chosen time is stored on
 * the activity twice: as label text, and in timeValue for the submit request.
 */
package app.ui.attendance;

import android.app.TimePickerDialog;
import android.view.View;
import android.widget.TimePicker;

import com.cymeno.treadmill.trainer.activity.attendance.AttendanceActivity;

import java.util.Calendar;

public class AttendanceTimeClickListener implements View.OnClickListener {
    public final AttendanceActivity activity;


    public AttendanceTimeClickListener(AttendanceActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        // Seeded from a fresh Calendar, unlike the date picker, which reads the activity's
        // calendar.
        Calendar mcurrentTime = Calendar.getInstance();
        int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
        int minute = mcurrentTime.get(Calendar.MINUTE);
        TimePickerDialog
                timePickerDialog =
                new TimePickerDialog(activity, new TimePickerDialog.OnTimeSetListener() {

                    @Override
                    public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {

                        // Hour and minute are not zero-padded, so 9 and 5 give "9:5".
                        activity.timeText.setText(selectedHour + ":"
                                + selectedMinute);
                        activity.timeValue = selectedHour + ":"
                                + selectedMinute;
                    }
                }, hour, minute, true);
        // The true flag above selects the 24-hour view, so the hour runs from 0 to 23.
        timePickerDialog.setTitle("Select Time");
        timePickerDialog.show();
    }
}

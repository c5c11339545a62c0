/*
 * Opens a date picker for an attendance entry, seeded from the activity's calendar and limited to
 * dates from now onward. The chosen date is written to the activity twice: as day/month/year text
 * for display, and as year-month-day in dateValue, which AttendanceSubmitClickListener later joins
 * with the time.
 */
package app.ui.attendance;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

import com.cymeno.treadmill.trainer.activity.attendance.AttendanceActivity;

import java.util.Calendar;

public class AttendanceDateClickListener implements View.OnClickListener {

    public final AttendanceActivity activity;


    public AttendanceDateClickListener(AttendanceActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        // Stored on the activity so the picker opens on the calendar's current date.
        activity.selectedYear = activity.calendar.get(Calendar.YEAR);
        activity.selectedMonth = activity.calendar.get(Calendar.MONTH);
        activity.selectedDay = activity.calendar.get(Calendar.DAY_OF_MONTH);
        activity.datePickerDialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                // DatePicker months are zero-based, hence the +1. Neither part is zero-padded, so
                // day 5 with month index 2 in year Y shows as 5/3/Y and is stored as Y-3-5.
                activity.dateText.setText(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
                activity.dateValue = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
            }
        }, activity.selectedYear, activity.selectedMonth, activity.selectedDay);

        // Dates before the current moment cannot be chosen.
        activity.datePickerDialog.getDatePicker()
                .setMinDate(System.currentTimeMillis());
        activity.datePickerDialog.show();
    }
}

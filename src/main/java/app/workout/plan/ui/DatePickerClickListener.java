/*
 * Opens a date picker seeded from the activity's calendar. It copies the seed year, month and day
 * into the activity's selected fields first, and keeps the dialog on the activity. The picked date
 * is written back as filterQuery and also shown in the start date field.
 */
package app.workout.plan.ui;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

import com.cymeno.treadmill.trainer.activity.newworkoutplan.AllWorkoutPlanActivity;

import java.util.Calendar;

    /*Show a date picker from today onward and show the picked start date*/

public class DatePickerClickListener implements View.OnClickListener {
    public final AllWorkoutPlanActivity activity;

    public DatePickerClickListener(AllWorkoutPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.selectedYear = activity.calendar.get(Calendar.YEAR);
        activity.selectedMonth = activity.calendar.get(Calendar.MONTH);
        activity.selectedDay = activity.calendar.get(Calendar.DAY_OF_MONTH);

        activity.datePickerDialog = new DatePickerDialog(
                activity,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(
                            DatePicker datePicker,
                            int selectedYear,
                            int selectedMonth,
                            int selectedDay) {
                        // The picker's month is zero-based, hence the plus one, and no part is
                        // zero padded, so the first month and fifth day come out as year-1-5.
                        activity.filterQuery = selectedYear + "-" + (selectedMonth + 1) + "-" + (selectedDay);
                        activity.startDateBinding.inputField.setText(activity.filterQuery);
                    }
                },
                activity.selectedYear,
                activity.selectedMonth,
                activity.selectedDay
        );
        // Setting the minimum to the current time blocks days before today in the picker.
        activity.datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
        activity.datePickerDialog.show();
    }
}

package app.nutrition.handlers;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

import com.cymeno.treadmill.trainer.activity.nutritioncard.AllNutritionPlanActivity;

import java.util.Calendar;

/**
 * Click listener for the date picker in the plan creation dialog.
 * Shows a date picker dialog when clicked.
 */
public class DatePickerClickListener implements View.OnClickListener{

    /**
     * Creates a new date picker click listener for the specified activity.
     *
     * @param activity The all nutrition plan activity
     */
    public DatePickerClickListener(AllNutritionPlanActivity activity){
        this.activity = activity;
    }

    public final AllNutritionPlanActivity activity;

    @Override
    public void onClick(View view) {
        // The picker opens on the date stored in the activity calendar, not on the last date the
        // user picked.
        activity.selectedYear = activity.calendar.get(Calendar.YEAR);
        activity.selectedMonth = activity.calendar.get(Calendar.MONTH);
        activity.selectedDay = activity.calendar.get(Calendar.DATE);
        activity.datePickerDialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months start at 0, so 1 is added; for example, 0 becomes 1 for
                // January.
                int correctMonth = month+1;
                // The text has no zero padding; for example, a chosen date becomes "2024-3-7", not
                // "2024-03-07".
                activity.placeholder = year +"-"+correctMonth+"-"+dayOfMonth;
                activity.startDateDialogBinding.startDateEdit.setText(activity.placeholder);
            }
        }, activity.selectedYear, activity.selectedMonth, activity.selectedDay);
        // The minimum date is set to the current moment, so past days cannot be picked.
        activity.datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
        activity.datePickerDialog.show();
    }
}

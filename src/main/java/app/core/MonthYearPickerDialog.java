/*
 * Shows a dialog with two number pickers, month 1–12 and year from 2019 up to the current year,
 * both preset to today, and reports the chosen pair through a date-set callback when OK is
 * pressed. The host must assign dateSetListener before the user can press OK, because the positive
 * button invokes it directly. Cancel closes the dialog without calling it.
 */
package app.core;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

import com.fitway.skale.trainer.R;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

public class MonthYearPickerDialog extends DialogFragment {

    /**
     * Receives the year and a 1-based month on OK, with a null picker view and a day of 0; note
     * that a DatePickerDialog normally delivers a 0-based month.
     */
    public DatePickerDialog.OnDateSetListener dateSetListener;

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());

        LayoutInflater inflater = requireActivity().getLayoutInflater();

        Calendar cal = Calendar.getInstance();

        // Inflated with no parent because the AlertDialog supplies the container through setView
        // below.
        @SuppressLint("InflateParams") View dialog =
                inflater.inflate(R.layout.month_year_picker_dialog, null);

        final NumberPicker monthPicker = dialog.findViewById(R.id.picker_month);
        final NumberPicker yearPicker = dialog.findViewById(R.id.picker_year);

        // month
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        // Calendar.MONTH counts from 0, so adding 1 maps March (2) to picker value 3.
        monthPicker.setValue(cal.get(Calendar.MONTH) + 1);

        // year
        int thisYear = cal.get(Calendar.YEAR);
        yearPicker.setMinValue(2019);
        // The upper bound is the current year, so a future year cannot be chosen.
        yearPicker.setMaxValue(thisYear);
        yearPicker.setValue(thisYear);

        builder.setView(dialog);
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dateSetListener.onDateSet(null, yearPicker.getValue(),
                        monthPicker.getValue(), 0);
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Dismisses without calling dateSetListener, so the caller hears nothing on
                // cancel.
                MonthYearPickerDialog.this.getDialog().cancel();
            }
        });
        return builder.create();
    }

}

/*
 * Base binding for a time-slot form with start and end time edit fields, a seek bar, a weekday
 * toggle group with seven day toggles, an add button, labels and guidelines. Only the two time
 * edit fields are kept as fields; the constructor accepts every other view without storing it.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.cymeno.treadmill.trainer.custom.CustomEditTextView;
import com.cymeno.treadmill.trainer.custom.CustomFontTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.nex3z.togglebuttongroup.MultiSelectToggleGroup;
import com.nex3z.togglebuttongroup.button.CircularToggle;
import com.warkiz.widget.IndicatorSeekBar;

public abstract class TimeSlotBinding extends ViewDataBinding {
    public final CustomEditTextView endTimeEdit;
    public final CustomEditTextView startTimeEdit;

    /**
     * etEndTimeFrom becomes endTimeEdit and etStartTimeFrom becomes startTimeEdit, so callers must
     * pass the end field second and the start field third.
     */
    public TimeSlotBinding(Object component, View root, int localFieldCount,
            Button btnAdd, CustomEditTextView etEndTimeFrom,
            CustomEditTextView etStartTimeFrom,
            CircularToggle fri, Guideline glEnd,
            Guideline glStart,
            Guideline glTop,
            IndicatorSeekBar isb,
            CircularToggle mon,
            CircularToggle sat,
            CircularToggle sun,
            MultiSelectToggleGroup tbGroupWeekdays,
            CircularToggle thu,
            TextInputLayout tlEndTime,
            TextInputLayout tlStartTime,
            CircularToggle tue,
            CustomFontTextView tvDays,
            CustomFontTextView tvSetTime,
            CustomFontTextView tvSlotTime, CircularToggle wed) {
        super(component, root, localFieldCount);
        this.endTimeEdit = etEndTimeFrom;
        this.startTimeEdit = etStartTimeFrom;
    }
}

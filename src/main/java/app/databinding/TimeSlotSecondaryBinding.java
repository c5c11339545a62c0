/*
 * Base binding for a second time-slot form with end and start edit fields, weekday toggles, a seek
 * bar with its indicator layout, labels and guidelines.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.cymeno.treadmill.trainer.custom.CustomEditTextView;
import com.cymeno.treadmill.trainer.custom.CustomFontTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.nex3z.togglebuttongroup.MultiSelectToggleGroup;
import com.nex3z.togglebuttongroup.button.CircularToggle;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.IndicatorStayLayout;

public abstract class TimeSlotSecondaryBinding extends ViewDataBinding {

    /**
     * Accepts every view of the layout but stores none. Only the component, the root view and the
     * local field count reach ViewDataBinding, so this class gives no typed field access to these
     * views.
     */
    public TimeSlotSecondaryBinding(Object component, View root, int localFieldCount,
            CustomEditTextView etEndTimeTo,
            CustomEditTextView etStartTimeTo,
            CircularToggle fri1, Guideline glEnd,
            Guideline glStart,
            Guideline glTop,
            CircularToggle mon1,
            CircularToggle sat1,
            IndicatorSeekBar isb,
            IndicatorStayLayout indicatorLayout,
            CircularToggle thu1,
            MultiSelectToggleGroup tbGroupWeekdays1,
            CircularToggle tue1,
            TextInputLayout tlEndTime1,
            TextInputLayout tlStartTime1,
            CircularToggle tue11,
            CustomFontTextView tvDays,
            CustomFontTextView tvSetTime,
            CustomFontTextView tvSlotTime, CircularToggle sun1) {
        // localFieldCount sizes the observer slots that ViewDataBinding keeps for observable
        // fields.
        super(component, root, localFieldCount);

    }
}

/*
 * Base binding that keeps typed references to a workout settings form: an action button, two
 * calorie edit texts, a multi-select toggle group, its circular toggles and an indicator seek bar.
 * A subclass passes all of the layout's views through the constructor. Only twelve are stored as
 * public final fields; the three guidelines, the IndicatorStayLayout, the two TextInputLayouts and
 * the three CustomFontTextViews are accepted and dropped.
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
import com.warkiz.widget.IndicatorStayLayout;

public abstract class AbstractWorkoutSettingsBinding extends ViewDataBinding {
    public final Button actionButton;

    public final CustomEditTextView caloryEditText;

    public final CustomEditTextView caloryRemainingEditText;

    public final CircularToggle fifthToggle;

    public final CircularToggle firstToggle;

    public final CircularToggle fourthToggle;

    public final IndicatorSeekBar seventhToggle1;

    public final CircularToggle sixthToggle1;

    public final MultiSelectToggleGroup toggleButtonGroup;

    public final CircularToggle tvAccount;

    public final CircularToggle tvTitle;

    public final CircularToggle txtTitle;

    public AbstractWorkoutSettingsBinding(Object paramObject, View paramView, int paramInt, Button paramButton, CustomEditTextView paramCustomEditTextView1, CustomEditTextView paramCustomEditTextView2, CircularToggle paramCircularToggle1, Guideline paramGuideline1, Guideline paramGuideline2, Guideline paramGuideline3, CircularToggle paramCircularToggle2, CircularToggle paramCircularToggle3, IndicatorSeekBar paramIndicatorSeekBar, IndicatorStayLayout paramIndicatorStayLayout, CircularToggle paramCircularToggle4, MultiSelectToggleGroup paramMultiSelectToggleGroup, CircularToggle paramCircularToggle5, TextInputLayout paramTextInputLayout1, TextInputLayout paramTextInputLayout2, CircularToggle paramCircularToggle6, CustomFontTextView paramCustomFontTextView1, CustomFontTextView paramCustomFontTextView2, CustomFontTextView paramCustomFontTextView3, CircularToggle paramCircularToggle7) {
        super(paramObject, paramView, paramInt);
        this.actionButton = paramButton;
        this.caloryEditText = paramCustomEditTextView1;
        this.caloryRemainingEditText = paramCustomEditTextView2;
        // Toggle fields are assigned out of argument order: the first CircularToggle argument
        // fills fifthToggle, the second fills firstToggle, the third fills fourthToggle and the
        // fourth fills sixthToggle1. A caller must follow argument order, not the field names.
        this.fifthToggle = paramCircularToggle1;
        this.firstToggle = paramCircularToggle2;
        this.fourthToggle = paramCircularToggle3;
        // seventhToggle1 holds the IndicatorSeekBar argument, not a CircularToggle, so toggle
        // calls don't apply to it.
        this.seventhToggle1 = paramIndicatorSeekBar;
        this.sixthToggle1 = paramCircularToggle4;
        this.toggleButtonGroup = paramMultiSelectToggleGroup;
        // The fifth, sixth and seventh CircularToggle arguments fill tvAccount, tvTitle and
        // txtTitle in that order.
        this.tvAccount = paramCircularToggle5;
        this.tvTitle = paramCircularToggle6;
        this.txtTitle = paramCircularToggle7;
    }
}

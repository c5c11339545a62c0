/*
 * Binding base for a settings picker screen whose constructor takes every view of the layout.
 * These include edit texts, guidelines, two RulerValuePicker instances, a LoopView, radio buttons
 * in a RadioGroup, text input layouts and labels. It exposes only the toolbar as a public final
 * field, which it stores after passing the binding component, root and local field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.bruce.pickerview.LoopView;
import com.cymeno.treadmill.trainer.custom.CustomEditTextView;
import com.cymeno.treadmill.trainer.custom.CustomFontTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.kevalpatel2106.rulerpicker.RulerValuePicker;

public abstract class SettingsPickerLayoutBase extends ViewDataBinding {

    // views
    @NonNull
    public final Toolbar toolbar;

    /**
     * Parameters are mostly alphabetical, but kgValuePicker comes last, after the text views,
     * rather than beside rulerPicker. Five CustomEditTextView and five TextInputLayout parameters
     * share a type, so the compiler cannot catch an order mix-up among them.
     */
    public SettingsPickerLayoutBase(Object bindingComponent, View root, int localFieldCount
        , AppBarLayout appbar, FrameLayout flToolbar, CustomFontTextView meterText, CustomEditTextView metricEditText, CustomEditTextView metricImperialEditText, CustomEditTextView metricMinEditText, CustomEditTextView metricMinusEditText, CustomEditTextView metricMinusInchesEditText, Guideline metricR, Guideline metricU, Guideline metrixL, CustomFontTextView progressValue, RulerValuePicker rulerPicker, View separator, LoopView timePicker, ProgressBar progressBar, RadioButton rbInputKmh, RadioButton rbInputMiles, RadioGroup rgInputs, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, TextInputLayout textInputLayout3, TextInputLayout textInputLayout4, TextInputLayout textInputLayout5, Toolbar toolbar, CustomFontTextView tvInput3, CustomFontTextView tvInput4, CustomFontTextView tvInput5, CustomFontTextView tvKgLb, CustomFontTextView tvStride, RulerValuePicker kgValuePicker) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
    }
}

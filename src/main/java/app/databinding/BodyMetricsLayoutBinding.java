/*
 * Exposes the body-metrics form widgets as typed fields: height, weight, a description field, a
 * fitness-level dropdown and the done button. The subclass passes every mapped view through the
 * constructor in a fixed order. Only these five are stored; the salary, commission, guideline and
 * text-input-layout views passed with them are reached only through the root.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cymeno.treadmill.trainer.custom.CustomEditTextView;

public abstract class BodyMetricsLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnDone;
    @NonNull
    public final android.widget.AutoCompleteTextView ddFitnesLevel;
    @NonNull
    public final CustomEditTextView etDiscription;
    @NonNull
    public final CustomEditTextView etHeight;
    @NonNull
    public final CustomEditTextView etWeight;

    /**
     * Parameters are matched by position, not name. The five CustomEditTextView arguments share a
     * type, so a swap in the subclass's call would compile yet store the wrong view, for example
     * etMonthlySalary in place of etHeight.
     */
    public BodyMetricsLayoutBinding(Object _bindingComponent, View _root,
                                       int _localFieldCount, android.widget.Button btnDone,
                                       android.widget.AutoCompleteTextView ddFitnesLevel, CustomEditTextView etDiscription,
                                       CustomEditTextView etHeight, CustomEditTextView etMonthlySalary,
                                       CustomEditTextView etPersonalCommision, CustomEditTextView etWeight,
                                       androidx.constraintlayout.widget.Guideline glEnd, androidx.constraintlayout.widget.Guideline glStart,
                                       androidx.constraintlayout.widget.Guideline glTop, com.google.android.material.textfield.TextInputLayout tlDiscription,
                                       com.google.android.material.textfield.TextInputLayout tlFitnesLevel,
                                       com.google.android.material.textfield.TextInputLayout tlHeight,
                                       com.google.android.material.textfield.TextInputLayout tlMonthlySalary,
                                       com.google.android.material.textfield.TextInputLayout tlPersonalCommision,
                                       com.google.android.material.textfield.TextInputLayout tlWeight) {
        // The subclass passes 0 local fields, since nothing in this layout is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDone = btnDone;
        this.ddFitnesLevel = ddFitnesLevel;
        this.etDiscription = etDiscription;
        this.etHeight = etHeight;
        this.etWeight = etWeight;
    }
}

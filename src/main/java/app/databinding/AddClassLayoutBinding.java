/*
 * Holds typed references to the widgets of the add-class screen, so callers can read the form
 * without looking views up by id. The subclass finds each view, casts it and passes them all
 * through the single constructor in a fixed parameter order. This class keeps the ones exposed as
 * fields and lets the base class record the root and the binding component. The included
 * action-bar layout is exposed as its own binding, actionBarAddClasses, so its views are reached
 * through that object rather than directly.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.cymeno.treadmill.trainer.custom.CustomEditTextView;
import com.cymeno.treadmill.trainer.custom.CustomFontTextView;

public abstract class AddClassLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnCreateClass;
    @NonNull
    public final android.widget.AutoCompleteTextView ddRepeatWeekly;
    @NonNull
    public final android.widget.AutoCompleteTextView ddWorkoutType;
    @NonNull
    public final CustomEditTextView etDateFrom;
    @NonNull
    public final CustomEditTextView etDescription;
    @NonNull
    public final CustomEditTextView etEndTime;
    @NonNull
    public final CustomEditTextView etStartTime;
    @NonNull
    public final com.nex3z.togglebuttongroup.button.CircularToggle fri;
    @NonNull
    public final com.nex3z.togglebuttongroup.button.CircularToggle mon;
    @NonNull
    public final android.widget.RadioGroup rb;
    @NonNull
    public final com.nex3z.togglebuttongroup.button.CircularToggle sat;
    @NonNull
    public final com.nex3z.togglebuttongroup.button.CircularToggle sun;
    @NonNull
    public final com.nex3z.togglebuttongroup.MultiSelectToggleGroup tbGroupWeekdays;
    @NonNull
    public final com.nex3z.togglebuttongroup.button.CircularToggle thu;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final com.nex3z.togglebuttongroup.button.CircularToggle tue;
    @NonNull
    public final com.nex3z.togglebuttongroup.button.CircularToggle wed;

    /**
     * Parameters are matched by position, which is a contract with the subclass that passes mapped
     * views in this order. Swapping two parameters of the same type, such as the four
     * CustomEditTextView or seven CircularToggle arguments, would still compile but store the
     * wrong widget. The app bar, guidelines, radio buttons, text-input layouts and labels are
     * accepted with no field here, so they can only be reached through the root view.
     */
    public AddClassLayoutBinding(Object _bindingComponent, View _root,
                                    int _localFieldCount, com.google.android.material.appbar.AppBarLayout appbar, android.widget.Button btnCreateClass,
                                    android.widget.AutoCompleteTextView ddRepeatWeekly, android.widget.AutoCompleteTextView ddWorkoutType,
                                    CustomEditTextView etDateFrom, CustomEditTextView etDescription, CustomEditTextView etEndTime,
                                    CustomEditTextView etStartTime, com.nex3z.togglebuttongroup.button.CircularToggle fri,
                                    androidx.constraintlayout.widget.Guideline glEnd, androidx.constraintlayout.widget.Guideline glStart,
                                    androidx.constraintlayout.widget.Guideline glTop,
                                    AbstractSingleTextBinding actionBarAddClasses,
                                    com.nex3z.togglebuttongroup.button.CircularToggle mon, android.widget.RadioGroup rb,
                                    android.widget.RadioButton rbHidden, android.widget.RadioButton rbVisible,
                                    com.nex3z.togglebuttongroup.button.CircularToggle sat,
                                    com.nex3z.togglebuttongroup.button.CircularToggle sun,
                                    com.nex3z.togglebuttongroup.MultiSelectToggleGroup tbGroupWeekdays,
                                    com.nex3z.togglebuttongroup.button.CircularToggle thu,
                                    com.google.android.material.textfield.TextInputLayout tlDatePicker,
                                    com.google.android.material.textfield.TextInputLayout tlWorkoutType,
                                    com.google.android.material.textfield.TextInputLayout tlDescription,
                                    com.google.android.material.textfield.TextInputLayout tlEndTime,
                                    com.google.android.material.textfield.TextInputLayout tlRepeatWeekly,
                                    com.google.android.material.textfield.TextInputLayout tlStartTime, Toolbar toolbar,
                                    com.nex3z.togglebuttongroup.button.CircularToggle tue,
                                    CustomFontTextView tvRepeatWorkout, CustomFontTextView tvRepeatWorkoutWeekly,
                                    CustomFontTextView tvSetPref, CustomFontTextView tvSetTime,
                                    com.nex3z.togglebuttongroup.button.CircularToggle wed) {
        // Must run first; the base class stores the binding component, the root and the count of
        // observed local fields, which the subclass passes as 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCreateClass = btnCreateClass;
        this.ddRepeatWeekly = ddRepeatWeekly;
        this.ddWorkoutType = ddWorkoutType;
        this.etDateFrom = etDateFrom;
        this.etDescription = etDescription;
        this.etEndTime = etEndTime;
        this.etStartTime = etStartTime;
        this.fri = fri;
        // Assigned here with the widgets even though it is declared below the constructor; being
        // final, it must be set exactly once on every constructor path.
        this.actionBarAddClasses = actionBarAddClasses;
        this.mon = mon;
        this.rb = rb;
        this.sat = sat;
        this.sun = sun;
        this.tbGroupWeekdays = tbGroupWeekdays;
        this.thu = thu;
        this.toolbar = toolbar;
        this.tue = tue;
        this.wed = wed;
    }
    /**
     * Binding of the included action-bar layout, built by mapBindings for the include inside the
     * toolbar; its views and its rebinding are driven through this object.
     */
    @NonNull
    public final AbstractSingleTextBinding actionBarAddClasses;
}

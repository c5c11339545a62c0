/*
 * Base binding for the create-workout dialog. The static inflate method inflates the
 * dialog_creat_workout layout through the data-binding library and returns its binding. The
 * constructor takes every mapped view from a subclass and keeps the name field, the two buttons
 * and the three number inputs as final fields; the four text-input wrappers are accepted but not
 * stored.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.fitway.skale.trainer.R;

public abstract class CreateWorkoutBaseBinding extends ViewDataBinding {
    /**
     * Returns a new binding on each call; attachToRoot has the usual LayoutInflater meaning and
     * adds the inflated view to root when true.
     */
    public static CreateWorkoutBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Reads the static field so its class is initialized before inflating
        androidx.databinding.DataBindingComponent ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // The result is cast, so the layout's generated binding must extend this class; otherwise
        // a ClassCastException is thrown.
        return (CreateWorkoutBaseBinding) inflateInternal(inflater, R.layout.dialog_creat_workout, root, attachToRoot, null);
    }

    /**
     * The argument order must match the subclass call; for example, btnAdd receives bindings[10]
     * and btnCancel receives bindings[9].
     */
    public CreateWorkoutBaseBinding(Object component, View root, int localFieldCount
         , android.widget.AutoCompleteTextView actWorkoutName
         , com.google.android.material.button.MaterialButton btnAdd
         , com.google.android.material.button.MaterialButton btnCancel
         , com.cymeno.treadmill.trainer.custom.CustomEditTextView etNumberOfRepeatition
         , com.cymeno.treadmill.trainer.custom.CustomEditTextView etRestTime
         , com.cymeno.treadmill.trainer.custom.CustomEditTextView etSets
         , com.google.android.material.textfield.TextInputLayout tlRepeatition
         , com.google.android.material.textfield.TextInputLayout tlRestTime
         , com.google.android.material.textfield.TextInputLayout tlSet
         , com.google.android.material.textfield.TextInputLayout tlWorkoutName
        ) {
            // localFieldCount goes to the superclass unchanged; CreateWorkoutBinding passes 0
            // because nothing observable is bound.
            super(component, root, localFieldCount);
            this.actWorkoutName = actWorkoutName;
            this.btnAdd = btnAdd;
            this.btnCancel = btnCancel;
            // The three number inputs are stored in the order repetitions, rest time, sets, which
            // is not the order their indices take in the id table.
            this.etNumberOfRepeatition = etNumberOfRepeatition;
            this.etRestTime = etRestTime;
            this.etSets = etSets;
    }

  // views
  public final android.widget.AutoCompleteTextView actWorkoutName;

  public final com.google.android.material.button.MaterialButton btnAdd;

  public final com.google.android.material.button.MaterialButton btnCancel;

  public final com.cymeno.treadmill.trainer.custom.CustomEditTextView etNumberOfRepeatition;

  public final com.cymeno.treadmill.trainer.custom.CustomEditTextView etRestTime;

  public final com.cymeno.treadmill.trainer.custom.CustomEditTextView etSets;
}

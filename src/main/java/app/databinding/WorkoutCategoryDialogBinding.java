/*
 * Abstract binding for the workout category dialog that keeps the cancel and OK buttons and the
 * category dropdown; the text input layout around the dropdown is passed but not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class WorkoutCategoryDialogBinding extends ViewDataBinding {

    /**
     * Static and fixed at 0; the Impl's rebind state lives in its own dirtyFlags2 instead.
     */
    public static final int dirtyFlags = 0;
    public final MaterialButton cancelButton;
    public final MaterialButton okButton;
    public final AutoCompleteTextView categoryDropdown;

    public WorkoutCategoryDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnCancel, MaterialButton btnOk, AutoCompleteTextView ddWorkoutCategory, TextInputLayout textInputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = btnCancel;
        this.okButton = btnOk;
        this.categoryDropdown = ddWorkoutCategory;
    }

}

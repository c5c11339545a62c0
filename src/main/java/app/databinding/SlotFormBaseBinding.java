/*
 * Abstract binding base for a form with a submit button and one custom edit text, stored as public
 * fields for subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.cymeno.treadmill.trainer.custom.CustomEditTextView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class SlotFormBaseBinding extends ViewDataBinding {

    // views
    public final Button submitButton;
    public final CustomEditTextView inputField;

    /**
     * Subclasses must pass the button first and the input second, ahead of the three guidelines
     * and the text input layout.
     */
    public SlotFormBaseBinding(Object bindingComponent, View root,
            int localFieldCount, Button submitButton, CustomEditTextView inputField, Guideline end,
            Guideline start, Guideline top, TextInputLayout title) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.inputField = inputField;
    }

}

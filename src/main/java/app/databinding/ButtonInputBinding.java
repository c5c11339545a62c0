/*
 * Base binding for a layout with a done button and an input field. A generated subclass passes the
 * views to the constructor, which keeps only those two. inputLayout is accepted and then dropped.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cymeno.treadmill.trainer.custom.CustomEditTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ButtonInputBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    @NonNull
    public final MaterialButton doneButton;
    @NonNull
    public final CustomEditTextView inputField;

    /**
     * doneButton comes before inputField in the parameters.
     */
    public ButtonInputBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton doneButton, CustomEditTextView inputField, TextInputLayout inputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.doneButton = doneButton;
        this.inputField = inputField;
    }

}

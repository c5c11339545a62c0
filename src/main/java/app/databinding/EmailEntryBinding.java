/*
 * Base binding for an email entry layout that keeps references to the button and the email field a
 * subclass passes to its constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.cymeno.treadmill.trainer.custom.CustomEditTextView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class EmailEntryBinding extends ViewDataBinding {
    @NonNull
    public final Button button;
    @NonNull
    public final CustomEditTextView emailField;

    /**
     * The three guidelines and tlEmail are accepted but not stored, so they cannot be reached
     * through this binding.
     */
    public EmailEntryBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button, CustomEditTextView emailField, Guideline glEnd, Guideline glStart, Guideline glTop, TextInputLayout tlEmail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.emailField = emailField;
    }

}

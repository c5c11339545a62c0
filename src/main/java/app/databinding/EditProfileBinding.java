/*
 * Abstract binding for the profile edit form: the subclass passes every view in one fixed argument
 * order, and four of them are kept as fields: the action bar binding, the date picker loop view,
 * the toolbar and the date-of-birth text.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.bruce.pickerview.LoopView;
import com.cymeno.treadmill.trainer.custom.CustomEditTextView;
import com.cymeno.treadmill.trainer.custom.CustomFontTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.kevalpatel2106.rulerpicker.RulerValuePicker;

public abstract class EditProfileBinding extends ViewDataBinding {
    /**
     * Holds the included action bar binding, which the constructor receives as
     * changePasswordLayout.
     */
    public final ConversationHeaderBinding actionBar;
    public final CustomFontTextView dateOfBirthText;
    public final LoopView loopView;
    public final Toolbar toolbar;

    /**
     * Argument order must match the casts in EditProfileBindingImpl, since the views arrive by
     * position and several share a type, so a swap still compiles.
     */
    public EditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appbar, FrameLayout btnDone, CountryCodePicker ccp, CustomFontTextView dateOfBirth, CustomEditTextView etDiscription, CustomEditTextView etEmail, CustomEditTextView etName, CustomEditTextView etPhoneNo, Guideline glEnd, Guideline glStart, Guideline glTop, CustomFontTextView height, RulerValuePicker heightRulerPicker, ConversationHeaderBinding changePasswordLayout, LoopView loopView2, ProgressBar progressBar, RadioButton radioFemale, RadioButton radioMale, RadioGroup swGender, TextInputLayout tlDiscription, TextInputLayout tlEmail, TextInputLayout tlName, TextInputLayout tlPhoneNo, Toolbar toolbar2, CustomFontTextView tvDateOfBirth, CustomFontTextView tvDone, CustomFontTextView tvHeight, CustomFontTextView tvHeightDefault, CustomFontTextView tvWeight, RulerValuePicker weightRulerPicker) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = changePasswordLayout;
        this.loopView = loopView2;
        this.toolbar = toolbar2;
        // dateOfBirthText takes tvDateOfBirth, not the dateOfBirth parameter.
        this.dateOfBirthText = tvDateOfBirth;
    }
}

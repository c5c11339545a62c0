/*
 * Abstract ViewDataBinding base for a registration form. It keeps seven of the sixteen views its
 * constructor receives as public final fields: the next button, the country code picker, three
 * edit fields, the swGender radio group and a date-of-birth text view. Fields are assigned once,
 * after ViewDataBinding is initialized.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import com.cymeno.treadmill.trainer.custom.CustomEditTextView;
import com.cymeno.treadmill.trainer.custom.CustomFontTextView;
import com.hbb20.CountryCodePicker;

public abstract class RegisterBindingBase extends ViewDataBinding {
    public final Button btnNext;

    public final CountryCodePicker ccp;

    public final CustomEditTextView etName;

    public final CustomEditTextView etPassword;

    public final CustomEditTextView etPhoneNo;

    public final RadioGroup swGender;

    /**
     * Holds the view passed as tvDateOfBirth, not the dateOfBirth view that comes earlier in the
     * parameter list.
     */
    public final CustomFontTextView tvDateOfBirth;

    /**
     * The guidelines, text input layouts, radio buttons and the dateOfBirth view are received but
     * kept in no field.
     */
    public RegisterBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnNext
        , com.hbb20.CountryCodePicker ccp
        , com.cymeno.treadmill.trainer.custom.CustomFontTextView dateOfBirth
        , com.cymeno.treadmill.trainer.custom.CustomEditTextView etName
        , com.cymeno.treadmill.trainer.custom.CustomEditTextView etPassword
        , com.cymeno.treadmill.trainer.custom.CustomEditTextView etPhoneNo
        , androidx.constraintlayout.widget.Guideline glEnd
        , androidx.constraintlayout.widget.Guideline glStart
        , androidx.constraintlayout.widget.Guideline glTop
        , android.widget.RadioButton radioFemale
        , android.widget.RadioButton radioMale
        , android.widget.RadioGroup swGender
        , com.google.android.material.textfield.TextInputLayout tlName
        , com.google.android.material.textfield.TextInputLayout tlPassword
        , com.google.android.material.textfield.TextInputLayout tlPhoneNo
        , com.cymeno.treadmill.trainer.custom.CustomFontTextView tvDateOfBirth
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.btnNext = btnNext;
        this.ccp = ccp;
        this.etName = etName;
        this.etPassword = etPassword;
        this.etPhoneNo = etPhoneNo;
        this.swGender = swGender;
        this.tvDateOfBirth = tvDateOfBirth;
    }
}

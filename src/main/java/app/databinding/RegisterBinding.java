/*
 * Binds a form layout whose root is a ScrollView to RegisterBindingBase. The constructor maps
 * sixteen views by id (text inputs, a country code picker, radio buttons and guidelines), hands
 * them typed to the superclass, registers this binding on the root and requests a first rebind.
 * The three binding methods share one dirty-flag word under this object's lock, and
 * executeBindings only clears it, as the class binds no values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fitway.skale.trainer.R;

import androidx.databinding.DataBindingComponent;

public class RegisterBinding extends RegisterBindingBase  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 16 and slot 0 is the root, which gives the array size of 17 passed
        // to mapBindings. A new id needs both a new slot and a larger size.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tlPassword, 1);
        sViewsWithIds.put(R.id.etPassword, 2);
        sViewsWithIds.put(R.id.tlName, 3);
        sViewsWithIds.put(R.id.etName, 4);
        sViewsWithIds.put(R.id.ccp, 5);
        sViewsWithIds.put(R.id.tlPhoneNo, 6);
        sViewsWithIds.put(R.id.etPhoneNo, 7);
        sViewsWithIds.put(R.id.dateOfBirth, 8);
        sViewsWithIds.put(R.id.tvDateOfBirth, 9);
        sViewsWithIds.put(R.id.swGender, 10);
        sViewsWithIds.put(R.id.radioMale, 11);
        sViewsWithIds.put(R.id.radioFemale, 12);
        sViewsWithIds.put(R.id.btnNext, 13);
        sViewsWithIds.put(R.id.glStart, 14);
        sViewsWithIds.put(R.id.glTop, 15);
        sViewsWithIds.put(R.id.glEnd, 16);
    }
    public final android.widget.ScrollView rootScrollView;

    public RegisterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private RegisterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument reads the slot of its id; for example, btnNext comes from 13 and
        // tvDateOfBirth from 9. A mismatched cast throws ClassCastException when the binding is
        // built.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (com.hbb20.CountryCodePicker) bindings[5]
            , (com.cymeno.treadmill.trainer.custom.CustomFontTextView) bindings[8]
            , (com.cymeno.treadmill.trainer.custom.CustomEditTextView) bindings[4]
            , (com.cymeno.treadmill.trainer.custom.CustomEditTextView) bindings[2]
            , (com.cymeno.treadmill.trainer.custom.CustomEditTextView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioGroup) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.cymeno.treadmill.trainer.custom.CustomFontTextView) bindings[9]
            );
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        // Clears the tag mapBindings used to find the root, once the ScrollView is held in
        // rootScrollView.
        this.rootScrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction onward until executeBindings runs, since the
            // constructor ends with invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

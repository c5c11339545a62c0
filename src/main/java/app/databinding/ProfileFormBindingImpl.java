/*
 * Wires a profile form layout rooted at a ScrollView into SettingsPickerLayoutBase. The
 * constructor maps 32 slots in one pass, sends 31 views to the base, keeps the root itself and
 * clears the tags of the views found by tag. The views include five CustomEditTextViews each
 * paired with a TextInputLayout, a RadioGroup with two RadioButtons, two RulerValuePickers, a
 * LoopView, a ProgressBar and a FrameLayout done control. No variables are bound, so
 * invalidateAll, hasPendingBindings and executeBindings just set, test and clear a pending-rebind
 * flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fitway.skale.trainer.R;

import androidx.databinding.DataBindingComponent;

public class ProfileFormBindingImpl extends SettingsPickerLayoutBase {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 1 is left out because the toolbar is located by its binding tag; slot 0 is the
        // root.
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.layout, 2);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.appbar, 3);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.tlName, 4);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.etName, 5);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.tlEmail, 6);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.etEmail, 7);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.tlPhoneNo, 8);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.etPhoneNo, 9);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.tlMonthlySalary, 10);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.etMonthlySalary, 11);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.tlDiscription, 12);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.etDiscription, 13);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.swGender, 14);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.radioMale, 15);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.radioFemale, 16);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.dateOfBirth, 17);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.tvDateOfBirth, 18);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.height, 19);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.tvHeight, 20);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.heightRulerPicker, 21);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.weight, 22);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.tvWeight, 23);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.weightRulerPicker, 24);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.btnDone, 25);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.tvDone, 26);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.progressBar, 27);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.glStart, 28);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.glTop, 29);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.glEnd, 30);
        // loop_view holds the top slot, 31, which sets the array size of 32 below.
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.loop_view, 31);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.ScrollView mboundView0;

    public ProfileFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // This must stay one above the largest slot in sViewsWithIds, so an id added at 32 needs
        // 33.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, null, sViewsWithIds));
    }
    private ProfileFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are ordered by view name, not by slot, so each cast looks up its slot by id.
        // For example, radioFemale (16) comes before radioMale (15), and glEnd (30) comes before
        // glStart (28) and glTop (29). Runs of same-typed arguments compile in any order: five
        // CustomEditTextViews, five TextInputLayouts, seven CustomFontTextViews, three Guidelines,
        // two RadioButtons and two RulerValuePickers. Swapping two of them binds the wrong view
        // without error.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[25]
            , (com.cymeno.treadmill.trainer.custom.CustomFontTextView) bindings[17]
            , (com.cymeno.treadmill.trainer.custom.CustomEditTextView) bindings[13]
            , (com.cymeno.treadmill.trainer.custom.CustomEditTextView) bindings[7]
            , (com.cymeno.treadmill.trainer.custom.CustomEditTextView) bindings[11]
            , (com.cymeno.treadmill.trainer.custom.CustomEditTextView) bindings[5]
            , (com.cymeno.treadmill.trainer.custom.CustomEditTextView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (com.cymeno.treadmill.trainer.custom.CustomFontTextView) bindings[19]
            , (com.kevalpatel2106.rulerpicker.RulerValuePicker) bindings[21]
            , (android.view.View) bindings[2]
            , (com.bruce.pickerview.LoopView) bindings[31]
            , (android.widget.ProgressBar) bindings[27]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioGroup) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.cymeno.treadmill.trainer.custom.CustomFontTextView) bindings[18]
            , (com.cymeno.treadmill.trainer.custom.CustomFontTextView) bindings[26]
            , (com.cymeno.treadmill.trainer.custom.CustomFontTextView) bindings[20]
            , (com.cymeno.treadmill.trainer.custom.CustomFontTextView) bindings[23]
            , (com.cymeno.treadmill.trainer.custom.CustomFontTextView) bindings[22]
            , (com.kevalpatel2106.rulerpicker.RulerValuePicker) bindings[24]
            );
        // The root, slot 0, must be a ScrollView or this cast fails at construction.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // toolbar comes from the base class, and its tag is cleared alongside the root's because
        // mapBindings found it by tag.
        this.toolbar.setTag(null);
        // With the binding stored under R.id.dataBinding, DataBindingUtil.getBinding on the
        // ScrollView returns this object.
        root.setTag(R.id.dataBinding, this);
        // The flags go from all bits set to 0x1 and a rebind is requested; the pass that follows
        // only clears them.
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
}

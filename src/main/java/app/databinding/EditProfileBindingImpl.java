/*
 * Concrete binding for the profile edit screen. The static tables lay out 31 slots: the root
 * scroll view at 0, the toolbar at 1, the included action bar binding at 2 and the other views at
 * 3 to 30. The constructor links and tags the views and invalidates; invalidating, the pending
 * check and executing each pass on to the included action bar binding, while this binding itself
 * only tracks its dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bruce.pickerview.LoopView;
import com.cymeno.treadmill.trainer.custom.CustomEditTextView;
import com.cymeno.treadmill.trainer.custom.CustomFontTextView;
import com.fitway.skale.trainer.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.kevalpatel2106.rulerpicker.RulerValuePicker;

public class EditProfileBindingImpl extends EditProfileBinding {
    /**
     * Sized 31 to match the slot count handed to mapBindings.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(31);
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;
    public final ScrollView scrollView;

    static {
        // The include sits inside slot 1 (the toolbar), and its binding for
        // actionbar_change_password fills slot 2.
        includedLayouts.setIncludes(1, new String[]{"actionbar_change_password"}, new int[]{2}, new int[]{R.layout.actionbar_change_password});
        viewIdMap.put(R.id.appbar, 3);
        viewIdMap.put(R.id.tlName, 4);
        viewIdMap.put(R.id.etName, 5);
        viewIdMap.put(R.id.tlEmail, 6);
        viewIdMap.put(R.id.etEmail, 7);
        viewIdMap.put(R.id.ccp, 8);
        viewIdMap.put(R.id.tlPhoneNo, 9);
        viewIdMap.put(R.id.etPhoneNo, 10);
        viewIdMap.put(R.id.tlDiscription, 11);
        viewIdMap.put(R.id.etDiscription, 12);
        viewIdMap.put(R.id.swGender, 13);
        viewIdMap.put(R.id.radioMale, 14);
        viewIdMap.put(R.id.radioFemale, 15);
        viewIdMap.put(R.id.dateOfBirth, 16);
        viewIdMap.put(R.id.tvDateOfBirth, 17);
        viewIdMap.put(R.id.height, 18);
        viewIdMap.put(R.id.tvHeight, 19);
        viewIdMap.put(R.id.heightRulerPicker, 20);
        viewIdMap.put(R.id.weight, 21);
        viewIdMap.put(R.id.tvWeight, 22);
        viewIdMap.put(R.id.weightRulerPicker, 23);
        viewIdMap.put(R.id.btnDone, 24);
        viewIdMap.put(R.id.tvDone, 25);
        viewIdMap.put(R.id.progressBar, 26);
        viewIdMap.put(R.id.glStart, 27);
        viewIdMap.put(R.id.glTop, 28);
        viewIdMap.put(R.id.glEnd, 29);
        viewIdMap.put(R.id.loop_view, 30);
    }

    public EditProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 31 = root, toolbar and include (slots 0 to 2) plus the 28 mapped ids (3 to 30).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, includedLayouts, viewIdMap));
    }

    private EditProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1; slots are cast in the parent's argument order, not slot order, so a
        // wrong index fails with a ClassCastException when the screen is built.
        super(bindingComponent, root, 1, (AppBarLayout) bindings[3], (FrameLayout) bindings[24], (CountryCodePicker) bindings[8], (CustomFontTextView) bindings[16], (CustomEditTextView) bindings[12], (CustomEditTextView) bindings[7], (CustomEditTextView) bindings[5], (CustomEditTextView) bindings[10], (Guideline) bindings[29], (Guideline) bindings[27], (Guideline) bindings[28], (CustomFontTextView) bindings[18], (RulerValuePicker) bindings[20], (ConversationHeaderBinding) bindings[2], (LoopView) bindings[30], (ProgressBar) bindings[26], (RadioButton) bindings[15], (RadioButton) bindings[14], (RadioGroup) bindings[13], (TextInputLayout) bindings[11], (TextInputLayout) bindings[6], (TextInputLayout) bindings[4], (TextInputLayout) bindings[9], (Toolbar) bindings[1], (CustomFontTextView) bindings[17], (CustomFontTextView) bindings[25], (CustomFontTextView) bindings[19], (CustomFontTextView) bindings[22], (CustomFontTextView) bindings[21], (RulerValuePicker) bindings[23]);
        // -1 marks every bit dirty until invalidateAll narrows it to 2.
        this.dirtyFlags = -1;
        // Link the included action bar binding back to this container.
        ViewDataBinding includedBinding = this.actionBar;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag((Object) null);
        // The scroll view and toolbar both lose their tags now that the slots are filled.
        this.toolbar.setTag((Object) null);
        // Registers this binding on the root view under R.id.dataBinding, where data binding looks
        // it up later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is this class's full-invalidate value; the included binding is invalidated
            // separately below.
            this.dirtyFlags = 2;
        }
        // Called after the flag is set and outside the lock, so the child also rebinds.
        this.actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked after the lock is released; either side having work makes the
        // answer true.
        if (this.actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs the included binding's pending work after this binding's own flags are cleared.
        executeBindingsOn(this.actionBar);
    }
}

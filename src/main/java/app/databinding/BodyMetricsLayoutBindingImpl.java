/*
 * Builds the body-metrics binding from an inflated view tree. mapBindings places the root in slot
 * 0 and the sixteen id-bearing views in slots 1 to 16, and the private constructor casts those
 * slots into the parent's parameter order. With no includes or binding expressions, the dirty-flag
 * word is the only state: invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cymeno.treadmill.trainer.custom.CustomEditTextView;

public class BodyMetricsLayoutBindingImpl extends BodyMetricsLayoutBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow this id list; R.id.etWeight in slot 4 is cast to CustomEditTextView and
        // passed seventh, as etWeight.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.tlHeight, 1);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.etHeight, 2);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.tlWeight, 3);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.etWeight, 4);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.tlDiscription, 5);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.etDiscription, 6);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.tlFitnesLevel, 7);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.ddFitnesLevel, 8);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.tlMonthlySalary, 9);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.etMonthlySalary, 10);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.tlPersonalCommision, 11);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.etPersonalCommision, 12);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.btnDone, 13);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.glStart, 14);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.glTop, 15);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.glEnd, 16);
    }
    // views
    @NonNull
    public final android.widget.ScrollView mboundView0;

    public BodyMetricsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Null is passed for includes because there are none; 17 slots cover the root at 0 plus
        // ids up to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private BodyMetricsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields are passed, so the base class tracks no observables here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.widget.AutoCompleteTextView) bindings[8]
            , (CustomEditTextView) bindings[6]
            , (CustomEditTextView) bindings[2]
            , (CustomEditTextView) bindings[10]
            , (CustomEditTextView) bindings[12]
            , (CustomEditTextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            );
        // The root ScrollView has no field in the parent, so it is kept here, and its tag, which
        // mapBindings used to find it, is reset to null.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The all-bits-set initializer for mDirtyFlags ran right after super() returned; this call
        // replaces it with 0x1 and schedules a rebind.
        invalidateAll();
    }

    /**
     * Any nonzero flag value marks a rebind as pending; 0x1 is the only bit set here.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Only this object's flags matter because there is no child binding; they are read under the
     * same lock the writers use.
     */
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
        }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

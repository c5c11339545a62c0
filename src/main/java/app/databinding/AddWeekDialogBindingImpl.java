/*
 * Binds the add-week dialog layout: it locates the dialog's views by id and passes them to
 * AddWeekDialogBinding. One dirty flag tracks whether a rebind is pending. The public constructor
 * maps the view tree into an eight-slot array, and the private one hands the slots to the
 * superclass, tags root with this binding and marks everything invalid. executeBindings does
 * nothing but clear the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fitway.skale.trainer.R;

public class AddWeekDialogBindingImpl extends AddWeekDialogBinding  {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
     * seven ids fill slots 1 to 7 of the eight.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tlPlan, 1);
        sViewsWithIds.put(R.id.etPlanName, 2);
        sViewsWithIds.put(R.id.tlNumberOfWeeks, 3);
        sViewsWithIds.put(R.id.etNumberOfDays, 4);
        sViewsWithIds.put(R.id.btnCreate, 5);
        sViewsWithIds.put(R.id.btnUpdate, 6);
        sViewsWithIds.put(R.id.btnCancel, 7);
    }
    @NonNull
    public final ConstraintLayout mRootView;
    /**
     * Starts at -1 so it is non-zero before invalidateAll runs. While it is non-zero,
     * hasPendingBindings reports true.
     */
    public long mDirtyFlags = -1L;

    public AddWeekDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private AddWeekDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order, so btnCancel comes
        // from slot 7 and btnCreate from slot 5.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.cymeno.treadmill.trainer.custom.CustomEditTextView) bindings[4]
            , (com.cymeno.treadmill.trainer.custom.CustomEditTextView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        // Storing this binding under R.id.dataBinding lets it be looked up again later from the
        // root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings, which sets the flag back to 0.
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
}

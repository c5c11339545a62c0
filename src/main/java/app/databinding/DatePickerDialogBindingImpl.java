/*
 * Binds a small start-date form. A 4-slot array holds the root ConstraintLayout in slot 0, and the
 * text-input layout, edit field and done button by id in slots 1–3. The private constructor passes
 * those three to the ButtonInputBinding superclass, keeps the root, tags it and schedules a pass.
 * The dirty flag is 1 after construction, and executeBindings only clears it.
 */
package app.databinding;

import android.view.View;

import com.fitway.skale.trainer.R;

import androidx.databinding.DataBindingComponent;

public class DatePickerDialogBindingImpl
        extends ButtonInputBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tlStartDate, 1);
        sViewsWithIds.put(R.id.etStartDate, 2);
        sViewsWithIds.put(R.id.btnDone, 3);
    }

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DatePickerDialogBindingImpl(DataBindingComponent bindingComponent, View
            root) {
        // Four slots: the root plus the three ids. If the layout lacks one of those ids, its slot
        // stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DatePickerDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[]
            bindings) {
        // The arguments go in reverse slot order, 3, 2, 1 (button, edit field, input layout), to
        // match the superclass parameters.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[3]
                , (com.cymeno.treadmill.trainer.custom.CustomEditTextView) bindings[2]
                , (com.google.android.material.textfield.TextInputLayout) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Comes after the root tag and dataBinding tag are set, so the scheduled pass sees a fully
        // set-up binding.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flag to 1 under the lock and requests a rebind once the lock is released.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;


}

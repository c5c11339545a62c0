/*
 * Binds a workout-name form with a ConstraintLayout root to SlotFormBaseBinding. Six ids fill
 * slots 1 to 6 of a seven-slot array. The private constructor passes the add button, the name
 * input, three guidelines and the input layout to the superclass, then tags root and marks it
 * dirty. executeBindings does nothing but clear the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fitway.skale.trainer.R;

public class WorkoutNameBindingImpl extends SlotFormBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tlWorkoutName, 1);
        sViewsWithIds.put(R.id.etWorkoutName, 2);
        sViewsWithIds.put(R.id.btnAdd, 3);
        sViewsWithIds.put(R.id.glStart, 4);
        sViewsWithIds.put(R.id.glTop, 5);
        sViewsWithIds.put(R.id.glEnd, 6);
    }
    @NonNull
    public final ConstraintLayout mRootView;
    /**
     * Starts at -1 and is set to 1 by the constructor's invalidateAll. It is 0 only after
     * executeBindings has run.
     */
    public long mDirtyFlags = -1L;

    public WorkoutNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private WorkoutNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The guidelines arrive in the order end, start, top, taken from slots 6, 4 and 5. This
        // matches the superclass parameters rather than the slot order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (com.cymeno.treadmill.trainer.custom.CustomEditTextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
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

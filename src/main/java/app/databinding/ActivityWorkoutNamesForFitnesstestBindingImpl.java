/*
 * Uses the same four-slot mapping and one-bit dirty cycle as the workout name binding, but on the
 * WorkoutNameBaseBinding base. sViewsWithIds assigns the progress bar, list and done button to
 * slots 1 to 3, and the constructor casts them into base fields and tags the root. invalidateAll,
 * hasPendingBindings and executeBindings set, test and clear mDirtyFlags under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fitway.skale.trainer.R;
import androidx.databinding.DataBindingComponent;

/**
 * Binding whose root layout is stored by the superclass, so no root field is declared here.
 */
public class ActivityWorkoutNamesForFitnesstestBindingImpl extends WorkoutNameBaseBinding {

    /**
     * Its initializer runs after super() returns, so the value is -1 (all bits set) until the
     * constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1;

    /**
     * Keys are view ids and values are slots below 4, the count passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pb, 1);
        sViewsWithIds.put(R.id.rvWorkoutName, 2);
        sViewsWithIds.put(R.id.btnDone, 3);
    }

    public ActivityWorkoutNamesForFitnesstestBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The null argument means this layout has no included bindings to map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityWorkoutNamesForFitnesstestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is passed as index 0 in the third position, where the superclass expects the
        // root layout.
        super(bindingComponent, root, 0
                , (Button) bindings[3]
                , (ProgressBar) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (RecyclerView) bindings[2]
                );
        // Only valid after super() has run, since rootLayout belongs to the superclass.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Starts dirty so the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only bit used; executeBindings resets it to 0.
                mDirtyFlags = 1;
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
        // Reached only when mDirtyFlags is 0.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

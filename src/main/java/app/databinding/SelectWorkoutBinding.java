/*
 * Binds a layout with a ConstraintLayout root that includes an action bar layout in its toolbar.
 * The constructor maps the app bar, list, submit button and toolbar plus the included binding into
 * six slots, passes them to SelectWorkoutBindingBase, attaches the included binding as a child and
 * marks both dirty. Invalidation, pending checks and execution each handle this binding's flag
 * word and then the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fitway.skale.trainer.R;

import androidx.databinding.DataBindingComponent;

public class SelectWorkoutBinding extends SelectWorkoutBindingBase  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewsWithIds;
    static {
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The include sits in slot 1 (the toolbar), its binding takes slot 2, and it is inflated
        // from actionbar_fitness_test.
        includedLayouts.setIncludes(
            1, new String[] {"actionbar_fitness_test"}
            , new int[] {2}
            , new int[] {R.layout.actionbar_fitness_test});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.rvSelectedWorkout, 4);
        sViewsWithIds.put(R.id.btnSubmit, 5);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SelectWorkoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, sViewsWithIds));
    }
    private SelectWorkoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The included binding in slot 2 is cast to NameItemLayoutBase, the type of
        // includedActionBar in the base class.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (NameItemLayoutBase) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // the included action bar keeps a reference to this containing binding
        if (this.includedActionBar != null) {
            setContainedBinding(this.includedActionBar);
        }
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The whole-layout bit is 0x2 here, while one local field slot is requested from
                // super.
                mDirtyFlags = 0x2L;
        }
        includedActionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedActionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work in the same pass, after this binding's own
        // flags are reset.
        executeBindingsOn(includedActionBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Maps the weekly plan layout into seven slots: the root at 0, the toolbar at 1, the included
 * fitness-test action bar's binding at 2, and id-bearing views at 3 to 6. The parent has no field
 * for the include, so its binding is held here as mboundView11. Invalidation, pending checks and
 * execution each cover this object and that child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class WeeklyPlanLayoutBindingImpl extends WeeklyPlanLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include lives in slot 1, the toolbar, and its binding fills slot 2; 7 matches the
        // slot count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"actionbar_fitness_test"},
            new int[] {2},
            new int[] {com.fitway.skale.trainer.R.layout.actionbar_fitness_test});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.appbar, 3);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.pb, 4);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.rvWeeklyPlan, 5);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.fabAddWeek, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final NameItemLayoutBase mboundView11;

    public WeeklyPlanLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WeeklyPlanLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields are passed, so the base class tracks no observables; the include is
        // handled as a contained binding instead.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (android.widget.ProgressBar) bindings[4]
            , (com.cymeno.treadmill.trainer.custom.simrv.SlidingItemMenuRecyclerView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The include's binding is kept here and registered as a child. invalidateAll and
        // hasPendingBindings call it without a null check, so the include must be present in the
        // inflated layout.
        this.mboundView11 = (NameItemLayoutBase) bindings[2];
        setContainedBinding(this.mboundView11);
        // The toolbar's mapping tag is cleared once it is captured.
        this.toolbar.setTag(null);
        setRootTag(root);
        // Runs after mboundView11 is set because it forwards to it; it replaces the initial
        // all-bits-set flags with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    /**
     * Pending when this binding's flags are nonzero or the included binding has work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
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
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

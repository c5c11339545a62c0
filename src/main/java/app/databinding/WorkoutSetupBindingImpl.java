/*
 * Concrete workout setup binding over 12 slots: the root at 0, the toolbar at 1, the
 * actionbar_workout_setup include at 2 and ids 3 to 11. It builds through the parent's longer
 * constructor, so it works with actionBar, rootLayout and toolbar, and the m-prefixed fields stay
 * null. Invalidation, pending checks and execution pass on to the included action bar binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fitway.skale.trainer.R;
import com.google.android.material.appbar.AppBarLayout;

public class WorkoutSetupBindingImpl extends WorkoutSetupBinding {
    /**
     * 12 slots, matching the count given to mapBindings.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(12);
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        includedLayouts.setIncludes(1, new String[]{"actionbar_workout_setup"}, new int[]{2}, new int[]{R.layout.actionbar_workout_setup});
        viewIdMap.put(R.id.appbar, 3);
        viewIdMap.put(R.id.tvType, 4);
        viewIdMap.put(R.id.circuitSet, 5);
        viewIdMap.put(R.id.ll, 6);
        viewIdMap.put(R.id.llDelete, 7);
        viewIdMap.put(R.id.llAddRest, 8);
        viewIdMap.put(R.id.llAddWorkout, 9);
        viewIdMap.put(R.id.llMultipleEdit, 10);
        viewIdMap.put(R.id.rvSelectedWorkout, 11);
    }

    public WorkoutSetupBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 = slots 0 to 2 plus nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewIdMap));
    }

    private WorkoutSetupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes in as the parent's rootLayout, so this class needs no root field of its own;
        // indices follow parameter order, so llDelete from slot 7 comes after llAddRest (8) and
        // llAddWorkout (9).
        super(bindingComponent, root, 1, (AppBarLayout) bindings[3], (TextView) bindings[5], (EditNameBindingBase) bindings[2], (LinearLayout) bindings[6], (LinearLayout) bindings[8], (LinearLayout) bindings[9], (LinearLayout) bindings[7], (LinearLayout) bindings[10], (ConstraintLayout) bindings[0], (RecyclerView) bindings[11], (Toolbar) bindings[1], (TextView) bindings[4]);
        this.dirtyFlags = -1;
        // Link the included action bar binding back to this container.
        ViewDataBinding includedBinding = this.actionBar;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        // rootLayout is the root from slot 0, set by the parent constructor above.
        this.rootLayout.setTag((Object) null);
        this.toolbar.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full-invalidate value; the child is invalidated next.
            this.dirtyFlags = 2;
        }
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
        // Pending if this binding or its action bar has work; the child is checked after the lock
        // is released.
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
        executeBindingsOn(this.actionBar);
    }
}

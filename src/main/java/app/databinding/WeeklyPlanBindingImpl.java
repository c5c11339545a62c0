/*
 * Wires a list layout rooted at a ConstraintLayout into ListScreenLayoutBase. The constructor maps
 * six slots, passes the app bar, floating action button, progress bar, list and toolbar to the
 * base, keeps the root, and clears the tags of the views found by tag. No variables are bound, so
 * the three flag methods only track a pending rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fitway.skale.trainer.R;

import androidx.databinding.DataBindingComponent;

public class WeeklyPlanBindingImpl extends ListScreenLayoutBase {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 1 is missing because the toolbar is located by its binding tag rather than by id.
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.appbar, 2);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.pb, 3);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.rvWeeklyPlan, 4);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.fabAddWeek, 5);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WeeklyPlanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the top slot, fabAddWeek at 5, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private WeeklyPlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The list is cast to SlidingItemMenuRecyclerView, so the layout must use that class for
        // rvWeeklyPlan or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (android.widget.ProgressBar) bindings[3]
            , (com.cymeno.treadmill.trainer.custom.simrv.SlidingItemMenuRecyclerView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // toolbar is inherited from the base class, and its tag is cleared because mapBindings
        // found it by tag.
        this.toolbar.setTag(null);
        root.setTag(R.id.dataBinding, this);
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

/*
 * Concrete binding for a weekly plan screen. Its constructor collects seven views from the tree,
 * passes six to WeeklyPlanLayoutBase and keeps the root ConstraintLayout itself. It then clears
 * the tags on the root and the toolbar, registers itself on the root and schedules a first rebind.
 * hasPendingBindings, invalidateAll and executeBindings share one dirty-flag field, which starts
 * with all bits set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cymeno.treadmill.trainer.custom.simrv.SlidingItemMenuRecyclerView;
import com.fitway.skale.trainer.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class WeeklyPlanBinding extends WeeklyPlanLayoutBase {

    /**
     * Ids fill slots 2 to 6. Slot 0 is the root and slot 1 the toolbar, both found by view tag, so
     * mapBindings gets 7 slots.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include, 2);
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.pb, 4);
        sViewsWithIds.put(R.id.rvWeeklyPlan, 5);
        sViewsWithIds.put(R.id.fabAddWeek, 6);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public WeeklyPlanBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private WeeklyPlanBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The included layout in slot 2 is passed as a plain View, and pb in slot 4 becomes the
        // base's progressBar field.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[3], (FloatingActionButton) bindings[6],
                (View) bindings[2], (ProgressBar) bindings[4], (SlidingItemMenuRecyclerView) bindings[5],
                (Toolbar) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tag that mapBindings used to put the toolbar in slot 1; the super call has
        // already set the toolbar field.
        this.toolbar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }
}

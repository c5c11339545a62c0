/*
 * Binds a layout rooted at a LinearLayout. mapBindings fills eleven slots: eight are located
 * through the id table, and three (the root, the toolbar and an inner LinearLayout) are located
 * without it. The private constructor casts the slots for DashboardBaseBinding, clears the tags on
 * those three views, tags the root with this binding and marks everything dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.cymeno.treadmill.trainer.util.MovableFloatingActionButton;
import com.fitway.skale.trainer.R;
import com.github.jhonnyx2012.horizontalpicker.HorizontalPicker;
import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.databinding.DataBindingComponent;

public class DashboardBinding extends DashboardBaseBinding {

    public long mDirtyFlags = -1;
    public final LinearLayout rootLayout;
    /**
     * Slot 2, one of the three views with no entry in the id table.
     */
    public final LinearLayout llContainer;

    /**
     * The table starts at 3 because slots 0 to 2 are taken by views found without ids.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llForPersonalTraining, 3);
        sViewsWithIds.put(R.id.chipTotalSession, 4);
        sViewsWithIds.put(R.id.chipRemainingSession, 5);
        sViewsWithIds.put(R.id.datePicker, 6);
        sViewsWithIds.put(R.id.shimmerViewContainerDailyWorkout, 7);
        sViewsWithIds.put(R.id.rvDailyActivity, 8);
        sViewsWithIds.put(R.id.fabChat, 9);
        sViewsWithIds.put(R.id.fabAddWorkout, 10);
    }

    public DashboardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private DashboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Chip) bindings[5]
                , (Chip) bindings[4]
                , (HorizontalPicker) bindings[6]
                , (FloatingActionButton) bindings[10]
                , (MovableFloatingActionButton) bindings[9]
                , (LinearLayout) bindings[3]
                , (RecyclerView) bindings[8]
                , (ShimmerFrameLayout) bindings[7]
                , (Toolbar) bindings[1]
                );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.llContainer = (LinearLayout) bindings[2];
        this.llContainer.setTag(null);
        // Must run after super, because the base constructor is what assigns toolbar from slot 1;
        // its tag is cleared like the other two views found without ids.
        this.toolbar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Leaves the flag at 1 with a rebind requested, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

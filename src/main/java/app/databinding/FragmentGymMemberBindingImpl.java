/*
 * Builds the gym member list binding. mapBindings fills a four-slot array from sViewsWithIds, the
 * private constructor hands the fast scroller, list and no-data text to the
 * ScheduledClassesBinding base, and slot 0 is kept as rootLayout; the constructor then tags the
 * root and invalidates. The binding has no variables, so its dirty flag only records whether a
 * rebind was requested: invalidateAll sets it, hasPendingBindings tests it and executeBindings
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cymeno.treadmill.trainer.custom.CustomFontTextView;
import com.cymeno.treadmill.trainer.custom.simrv.SlidingItemMenuRecyclerView;
import com.cymeno.treadmill.trainer.util.RecyclerViewFastScroller;
import com.fitway.skale.trainer.R;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for a layout with a root ConstraintLayout plus three tagged views, handed to the
 * ScheduledClassesBinding superclass in its parameter order.
 */
public class FragmentGymMemberBindingImpl extends ScheduledClassesBinding {

    /**
     * Every bit is set at the start; invalidateAll replaces the value with 1 and executeBindings
     * with 0.
     */
    public long mDirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is an index into the bindings array, so it must stay below the count of 4
        // passed to j(); index 0 is reserved for the root.
        sViewsWithIds.put(R.id.rvMembers, 1);
        sViewsWithIds.put(R.id.tvNoData, 2);
        sViewsWithIds.put(R.id.fastscroller, 3);
    }

    public FragmentGymMemberBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots, one for the root and three for the ids, so the highest id slot, 3, fits.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentGymMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in superclass parameter order, not index order: fast scroller is slot 3,
        // recycler view slot 1, text view slot 2.
        super(bindingComponent, root, 0
                , (RecyclerViewFastScroller) bindings[3]
                , (SlidingItemMenuRecyclerView) bindings[1]
                , (CustomFontTextView) bindings[2]
                );
        // The root stays in this class, and the cast requires the layout's root to be a
        // ConstraintLayout.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets the binding be retrieved later from the root view through the R.id.dataBinding tag.
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty right away so the first binding pass runs before any data is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag and requesting a rebind are split so the lock is not held while
                // l() runs.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared under the lock; with no bound variables, no view is touched.
            mDirtyFlags = 0;
        }
    }
}

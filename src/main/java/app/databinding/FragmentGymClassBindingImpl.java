/*
 * Builds the scheduled classes binding. mapBindings fills a three-slot array from sViewsWithIds,
 * the private constructor passes the list and the text view to the ScheduledClassesBaseBinding
 * base, and the root is kept here as rootLayout. Because the layout binds no variables,
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear a one-bit dirty
 * flag under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cymeno.treadmill.trainer.custom.CustomFontTextView;
import com.cymeno.treadmill.trainer.custom.simrv.SlidingItemMenuRecyclerView;
import com.fitway.skale.trainer.R;
import androidx.databinding.DataBindingComponent;

/**
 * Scheduled classes binding: root at index 0, text view at 1, list at 2.
 */
public class FragmentGymClassBindingImpl extends ScheduledClassesBaseBinding {

    /**
     * Initialized to -1 so every bit reads dirty until the constructor's invalidateAll narrows it
     * to 1.
     */
    public long mDirtyFlags = -1;
    /**
     * Declared here rather than in the base, which receives only the list and the text view.
     */
    public final ConstraintLayout rootLayout;

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvNoData, 1);
        sViewsWithIds.put(R.id.rvScheduledClasses, 2);
    }

    public FragmentGymClassBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count of 3 must stay above the highest index in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentGymClassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The list (2) is passed before the text view (1) to match the superclass order.
        super(bindingComponent, root, 0
                , (SlidingItemMenuRecyclerView) bindings[2]
                , (CustomFontTextView) bindings[1]
                );
        // Assigned after super() because this class, not the base, owns the root field. Clearing
        // its tag removes the tag the layout carried into mapping.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root so it can be found again from the view.
        root.setTag(R.id.dataBinding, this);
        // Starts dirty so the first pass runs before data is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        // Called outside the lock, so a rebind is never scheduled while this binding's monitor is
        // held.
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
            // Nothing else happens on execute; the views keep whatever the screen code has set on
            // them.
            mDirtyFlags = 0;
        }
    }
}

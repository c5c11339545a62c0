/*
 * Binds a members-list layout with a ConstraintLayout root to FastScrollListBinding. Three ids are
 * mapped into slots 1 to 3 of a four-slot array. The fast scroller, the list and the no-data text
 * are then passed to the superclass, and root is tagged with this binding. One dirty flag, set by
 * invalidateAll and cleared by executeBindings, drives hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fitway.skale.trainer.R;

public class MembersListBindingImpl extends FastScrollListBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvMembers, 1);
        sViewsWithIds.put(R.id.tvNoData, 2);
        sViewsWithIds.put(R.id.fastscroller, 3);
    }
    @NonNull
    public final ConstraintLayout mRootView;
    public long mDirtyFlags = -1L;

    public MembersListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private MembersListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The fast scroller in slot 3 comes first because the superclass takes it before the list
        // in slot 1 and the text in slot 2.
        super(bindingComponent, root, 0
            , (com.cymeno.treadmill.trainer.util.RecyclerViewFastScroller) bindings[3]
            , (com.cymeno.treadmill.trainer.custom.simrv.SlidingItemMenuRecyclerView) bindings[1]
            , (com.cymeno.treadmill.trainer.custom.CustomFontTextView) bindings[2]
            );
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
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

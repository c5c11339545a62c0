/*
 * Binds a layout with a ConstraintLayout root to the MembersListBinding superclass. The
 * constructor maps a sliding-menu RecyclerView and a no-data text view by id, passes them typed,
 * registers this binding on the root and marks it dirty. The dirty flag is one word read and
 * written under this object's lock, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fitway.skale.trainer.R;

import androidx.databinding.DataBindingComponent;

public class PtSessionListBinding extends MembersListBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvNoData, 1);
        sViewsWithIds.put(R.id.rvPtSession, 2);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PtSessionListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private PtSessionListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The RecyclerView comes from slot 2 and the text view from slot 1, so the argument order
        // does not follow the index order.
        super(bindingComponent, root, 0
            , (com.cymeno.treadmill.trainer.custom.simrv.SlidingItemMenuRecyclerView) bindings[2]
            , (com.cymeno.treadmill.trainer.custom.CustomFontTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this object later.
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

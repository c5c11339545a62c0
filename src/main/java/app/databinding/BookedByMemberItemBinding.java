/*
 * Binds a layout whose root is a LinearLayout to the ChipFilterBinding superclass. The constructor
 * maps the layout's views by id into an array, passes the typed views up, tags the root with this
 * binding and marks it dirty. invalidateAll, hasPendingBindings and executeBindings share one
 * dirty-flag word that is read and written under this object's monitor. executeBindings only
 * clears that word, because no values are bound to views here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fitway.skale.trainer.R;

import androidx.databinding.DataBindingComponent;

public class BookedByMemberItemBinding extends ChipFilterBinding  {

    /**
     * Each id gets a slot in the bindings array, and slot 0 belongs to the root. So five ids fill
     * slots 1 to 5, and mapBindings is asked for an array of 6.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv, 1);
        sViewsWithIds.put(R.id.tvStartEndTime, 2);
        sViewsWithIds.put(R.id.rvBookedByMember, 3);
        sViewsWithIds.put(R.id.tvPtClass, 4);
        sViewsWithIds.put(R.id.tvStartClass, 5);
    }
    public final android.widget.LinearLayout rootLayout;

    public BookedByMemberItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private BookedByMemberItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view found at its slot, or construction throws
        // ClassCastException. For example, slot 3 is the RecyclerView, and the arguments are not
        // read in index order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.chip.Chip) bindings[4]
            , (com.google.android.material.chip.Chip) bindings[5]
            , (com.google.android.material.chip.Chip) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding later.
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

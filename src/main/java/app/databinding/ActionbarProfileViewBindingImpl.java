/*
 * Binds a layout whose RelativeLayout root holds one tagged text view and no variables. The public
 * constructor maps two slots, the root at 0 and tvName at 1. The private constructor passes slot 1
 * to NameItemBaseBinding, keeps slot 0, stores this binding on the root and calls invalidateAll.
 * mDirtyFlags, guarded by the object's lock, is set to 1 by invalidateAll, cleared by
 * executeBindings and tested by hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.cymeno.treadmill.trainer.custom.CustomFontTextView;
import com.fitway.skale.trainer.R;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for the name item layout: a RelativeLayout root and one tagged text view.
 */
public class ActionbarProfileViewBindingImpl extends NameItemBaseBinding {

    /**
     * All bits are set at creation. The constructor's invalidateAll then sets it to 1.
     */
    public long mDirtyFlags = -1;
    public final RelativeLayout rootLayout;

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Index 1 must stay below the count of 2 given to j(); index 0 is the root.
        sViewsWithIds.put(R.id.tvName, 1);
    }

    public ActionbarProfileViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count of 2 covers the root plus the single mapped id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ActionbarProfileViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CustomFontTextView) bindings[1]
                );
        // Slot 0 holds the root view itself.
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag so it is not mistaken for a binding tag later.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Starts fully dirty so the first pass runs before any data arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        // Requests a rebind outside the lock so a rebind that needs this object cannot block.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial -1 and the 1 set by invalidateAll both count as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
}

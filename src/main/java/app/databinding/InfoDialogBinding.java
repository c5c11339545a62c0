/*
 * Binds a dialog layout with a ConstraintLayout root to InfoDialogBindingBase. Views are mapped by
 * id into a five-slot array and passed on typed, and the root is tagged with this binding before a
 * first rebind is requested. The binding methods share a dirty-flag word under this object's lock,
 * and since no values are bound, executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fitway.skale.trainer.R;

import androidx.databinding.DataBindingComponent;

public class InfoDialogBinding extends InfoDialogBindingBase  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.tvApply, 2);
        sViewsWithIds.put(R.id.tvType, 3);
        sViewsWithIds.put(R.id.etInfo, 4);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public InfoDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private InfoDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are taken by slot in the superclass's parameter order, not in index order. For
        // example, etInfo is slot 4 and ivClose is slot 1, matching their sViewsWithIds entries.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.cymeno.treadmill.trainer.custom.CustomFontTextView) bindings[2]
            , (com.cymeno.treadmill.trainer.custom.CustomFontTextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to locate the root, now that the root is held in
        // rootLayout.
        this.rootLayout.setTag(null);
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

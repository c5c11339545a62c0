/*
 * Binds a dialog layout with a ConstraintLayout root to MessageDialogBindingBase. The message view
 * and two buttons are mapped into slots 1 to 3 and handed over typed, and the root is tagged with
 * this binding. One dirty-flag word, locked on this object, tells whether a rebind is owed, and
 * executeBindings only resets it since no values are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fitway.skale.trainer.R;

import androidx.databinding.DataBindingComponent;

public class MessageDialogBinding extends MessageDialogBindingBase  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvMsg, 1);
        sViewsWithIds.put(R.id.btnOk, 2);
        sViewsWithIds.put(R.id.btnCancel, 3);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MessageDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private MessageDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order (cancel, ok, message), so they read slots 3, 2 and
        // 1, the reverse of the order in sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (com.cymeno.treadmill.trainer.custom.CustomFontTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
            // Any nonzero bit means pending. The all-ones start value is replaced by 0x1 when the
            // constructor calls invalidateAll.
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

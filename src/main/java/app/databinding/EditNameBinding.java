/*
 * Binds a layout with a RelativeLayout root to EditNameBindingBase. The constructor finds the
 * views by id, passes them on typed, registers this binding on the root and requests a first
 * rebind. The three binding methods coordinate through one dirty-flag word locked on this object,
 * and executeBindings only resets it, as the class binds no values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fitway.skale.trainer.R;

import androidx.databinding.DataBindingComponent;

public class EditNameBinding extends EditNameBindingBase  {

    /**
     * Slot numbers for mapBindings. The root sits in slot 0, which is why four ids lead to an
     * array size of 5.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.conversation_image, 1);
        sViewsWithIds.put(R.id.ivProfile, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.tvSave, 4);
    }
    public final android.widget.RelativeLayout rootLayout;

    public EditNameBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private EditNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (com.cymeno.treadmill.trainer.custom.CustomFontTextView) bindings[3]
            , (com.cymeno.treadmill.trainer.custom.CustomFontTextView) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding under R.id.dataBinding so DataBindingUtil.getBinding(root) can find
        // it later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer sets every bit once super returns, and this call at the
                // end of the constructor narrows the word to 0x1. Any nonzero value counts as
                // pending.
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

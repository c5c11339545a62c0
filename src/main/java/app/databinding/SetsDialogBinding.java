/*
 * Binds a dialog layout with a ConstraintLayout root to the SeekBarBinding superclass. The close
 * image, the apply and sets text views and a SeekBar are mapped into slots 1 to 4 and passed
 * typed, and the root is tagged with this binding. One dirty-flag word guarded by this object's
 * monitor records owed rebinds, and executeBindings only clears it since no values are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fitway.skale.trainer.R;

import androidx.databinding.DataBindingComponent;

public class SetsDialogBinding extends SeekBarBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.tvApply, 2);
        sViewsWithIds.put(R.id.tvSets, 3);
        sViewsWithIds.put(R.id.sbSets, 4);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SetsDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private SetsDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments read slots 1, 4, 2 and 3, so the SeekBar is second although its id was mapped
        // last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.SeekBar) bindings[4]
            , (com.cymeno.treadmill.trainer.custom.CustomFontTextView) bindings[2]
            , (com.cymeno.treadmill.trainer.custom.CustomFontTextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Locked so that a flag set from another thread is seen by executeBindings.
                // requestRebind then runs outside the lock.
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

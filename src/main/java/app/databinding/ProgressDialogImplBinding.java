/*
 * Concrete progress-dialog binding that maps the progress bar and message views to slots 1 and 2
 * and passes them to ProgressDialogBinding. It then clears the root's tag, registers itself on the
 * root and requests a first rebind. hasPendingBindings, invalidateAll and executeBindings share
 * one dirty-flag field guarded by the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cymeno.treadmill.trainer.custom.CustomFontTextView;
import com.fitway.skale.trainer.R;

public class ProgressDialogImplBinding extends ProgressDialogBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pb, 1);
        sViewsWithIds.put(R.id.tvMsg, 2);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * -1 sets every bit, so a pending rebind is reported from construction until executeBindings
     * runs.
     */
    public long mDirtyFlags = -1L;

    public ProgressDialogImplBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ProgressDialogImplBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ProgressBar) bindings[1], (CustomFontTextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The keyed tag lets the binding be found from the root view; it is separate from the
        // plain tag cleared just above.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }
}

/*
 * Concrete binding for a name row. Its constructor fills a two-slot array with the root
 * RelativeLayout and the tvName view, passes tvName to NameItemLayoutBase, clears the root's tag,
 * registers itself on the root and requests a first rebind. A dirty-flag field held under the
 * instance lock tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cymeno.treadmill.trainer.custom.CustomFontTextView;
import com.fitway.skale.trainer.R;

public class NameItemBinding extends NameItemLayoutBase {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // tvName takes slot 1. Slot 0 is the tagged root, which is why mapBindings is asked for 2
        // slots.
        sViewsWithIds.put(R.id.tvName, 1);
    }

    // views
    @NonNull
    public final RelativeLayout rootLayout;
    public long mDirtyFlags = -1L;

    public NameItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private NameItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CustomFontTextView) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flag and schedules executeBindings; with nothing to bind, that pass only resets
        // the flag to 0.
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

package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cymeno.treadmill.trainer.custom.CustomFontTextView;
import com.fitway.skale.trainer.R;

/**
 * Binding for a layout with a single name text view.
 */
public class NameItemBinding extends NameItemLayoutBase {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the name view takes slot 1.
        sViewsWithIds.put(R.id.tvName, 1);
    }

    // views
    @NonNull
    public final RelativeLayout rootLayout;
    public long mDirtyFlags = -1L;

    public NameItemBinding(@Nullable d.k.d_2 bindingComponent, @NonNull View root) {
        // Two slots: the root and the name view.
        this(bindingComponent, root, j(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private NameItemBinding(d.k.d_2 bindingComponent, View root, Object[] bindings) {
        // The root is cast to RelativeLayout, so the layout's top element must be of that type.
        super(bindingComponent, root, 0, (CustomFontTextView) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        g();
    }
    @Override
    public boolean e() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void g() {
        synchronized (this) {
            // Marks the single dirty bit and then schedules a rebind.
            mDirtyFlags = 0x1L;
        }
        l();
    }
    @Override
    public void b() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }
}

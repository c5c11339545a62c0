package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.cymeno.treadmill.trainer.custom.CustomFontTextView;
import com.fitway.skale.trainer.R;

import d.k.d_2;

/**
 * Binding for a layout that shows only the member name text.
 */
public class MemberNameBinding extends MemberNameBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvMemberName, 1);
    }
    // views
    public final RelativeLayout rootLayout;
    /**
     * Starts fully dirty until b() runs.
     */
    public long mDirtyFlags = -1L;

    public MemberNameBinding(d_2 bindingComponent, View root) {
        // 2 slots: the root and the name text.
        this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 2, null, sViewsWithIds));
    }

    // The views are mapped once and handed to the super constructor from this array.
    private MemberNameBinding(d_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CustomFontTextView) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.g();
    }

    /**
     * Clears the flags; there are no variables to apply.
     */
    @Override
    public void b() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean e() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks the binding dirty and requests a rebind.
     */
    @Override
    public void g() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        this.l();
    }

}

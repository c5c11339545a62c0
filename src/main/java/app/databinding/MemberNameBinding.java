/*
 * Binds a member name layout. tvMemberName is mapped into slot 1 and handed to the member-name
 * base, and the RelativeLayout root from slot 0 is kept here. Each change to the dirty flag
 * happens under the instance lock. invalidateAll then asks for a rebind, which ends in
 * executeBindings clearing the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.cymeno.treadmill.trainer.custom.CustomFontTextView;
import com.fitway.skale.trainer.R;

import androidx.databinding.DataBindingComponent;

public class MemberNameBinding extends MemberNameBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvMemberName, 1);
    }
    // views
    public final RelativeLayout rootLayout;
    public long mDirtyFlags = -1L;

    public MemberNameBinding(DataBindingComponent bindingComponent, View root) {
        // The array length 2 must exceed the largest slot, 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    // The views are mapped once and handed to the super constructor from this array.
    private MemberNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CustomFontTextView) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Leaves the flag at 1, so hasPendingBindings returns true until the first
        // executeBindings.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Called outside the lock, so scheduling the rebind does not hold it.
        this.requestRebind();
    }

}

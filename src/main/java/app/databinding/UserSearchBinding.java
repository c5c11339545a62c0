/*
 * Binds a layout rooted at a LinearLayout. Three ids map to slots 1 to 3, and mapBindings places
 * the root at slot 0. The private constructor casts the slots for UserSearchBaseBinding before
 * tagging the root with this binding and marking it dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fitway.skale.trainer.R;
import androidx.databinding.DataBindingComponent;

public class UserSearchBinding extends UserSearchBaseBinding {

    public long mDirtyFlags = -1;
    public final LinearLayout rootLayout;

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchText, 1);
        sViewsWithIds.put(R.id.UserRecyclerView, 2);
        sViewsWithIds.put(R.id.useUserHr, 3);
    }

    public UserSearchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private UserSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: the RecyclerView is slot 2, the EditText slot 1
        // and the CheckBox slot 3.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (EditText) bindings[1]
                , (CheckBox) bindings[3]
                );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root was found without an id entry, so its tag is cleared once mapping is done.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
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
}

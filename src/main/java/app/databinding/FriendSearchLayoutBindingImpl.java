/*
 * Creates the friend-search binding by mapping the root LinearLayout to slot 0 and eleven
 * id-bearing views to slots 1 to 11, then casting them into the parent's parameter order. There
 * are no includes or expressions, so the binding's only state is a dirty-flag word that
 * invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cymeno.treadmill.trainer.custom.CustomFontTextView;

public class FriendSearchLayoutBindingImpl extends FriendSearchLayoutBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots; for example, R.id.searchBtn in slot 4 is passed eighth and stored as
        // searchButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.toolbar, 1);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.toolbar_content, 2);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.name_toolbar, 3);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.searchBtn, 4);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.note, 5);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.searchUi, 6);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.search, 7);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.friend_recycler, 8);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.noteLayout, 9);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.noteEdit, 10);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.addNote, 11);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FriendSearchLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots cover the root plus 1 to 11; null is passed because nothing is included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FriendSearchLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameters, not slot numbers, so slot 11 is passed first,
        // as addNote.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (CustomFontTextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        // The root is kept here because the parent has no field for it, and its mapping tag is
        // cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-bits-set field initializer, which ran after super(), with 0x1 and
        // schedules a rebind.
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
        // Nonzero flags mean work is pending; they are checked under the lock the writers use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
        }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a layout with a ConstraintLayout root that includes an action bar layout inside its
 * toolbar. The constructor maps eight views plus the included binding into a nine-slot array,
 * hands them typed to PersonalLeavesHistoryBindingBase, attaches the included binding as a child
 * and marks both dirty. invalidateAll, hasPendingBindings and executeBindings each act on this
 * binding's flag word first and then on the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fitway.skale.trainer.R;

import androidx.databinding.DataBindingComponent;

public class PersonalLeavesHistoryBinding extends PersonalLeavesHistoryBindingBase  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewsWithIds;
    static {
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // Declares that the view in slot 1, the toolbar, holds the include; its binding goes to
        // slot 2 and is inflated from actionbar_personal_leaves_history. The size of 9 matches the
        // array size given to mapBindings.
        includedLayouts.setIncludes(
            1, new String[] {"actionbar_personal_leaves_history"}
            , new int[] {2}
            , new int[] {R.layout.actionbar_personal_leaves_history});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.rvLeaveHistory, 4);
        sViewsWithIds.put(R.id.tvNoHistory, 5);
        sViewsWithIds.put(R.id.glStart, 6);
        sViewsWithIds.put(R.id.glTop, 7);
        sViewsWithIds.put(R.id.glEnd, 8);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PersonalLeavesHistoryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, sViewsWithIds));
    }
    private PersonalLeavesHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (ActionbarPersonalLeavesHistoryBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.cymeno.treadmill.trainer.custom.CustomFontTextView) bindings[5]
            );
        // the included action bar keeps a reference to this containing binding
        if (this.includedActionBar != null) {
            setContainedBinding(this.includedActionBar);
        }
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 1 is not in sViewsWithIds, so mapBindings finds the toolbar by its tag, and that
        // tag is cleared like the root's.
        this.toolbar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The whole-layout bit here is 0x2 rather than 0x1, while one local field slot is
                // requested from super in the constructor.
                mDirtyFlags = 0x2L;
        }
        // Marks the included binding dirty too. Its own rebind request goes through this
        // containing binding.
        includedActionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so this returns true when either side
        // is dirty.
        if (includedActionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings in the same pass, after this binding's
        // flags are cleared.
        executeBindingsOn(includedActionBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Maps the class-tabs layout into ten slots: the root ConstraintLayout at 0, the toolbar at 1, the
 * action-bar include's binding at 2, and id-bearing views at 3 to 9. These go to the parent with
 * one local field, and the included binding is then treated as a child. Invalidation, pending
 * checks and execution each run on this object and on actionBarClass. There are no expressions, so
 * a rebind only resets the flags and forwards to the child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ClassTabsLayoutBindingImpl extends ClassTabsLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include sits inside slot 1, the toolbar, and its binding lands in slot 2; the size
        // 10 equals the slot count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"actionbar_class"},
            new int[] {2},
            new int[] {com.fitway.skale.trainer.R.layout.actionbar_class});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.appbar, 3);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.datePicker, 4);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.tabs, 5);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.viewPager, 6);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.glStart, 7);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.glTop, 8);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.glEnd, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ClassTabsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus indices 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ClassTabsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed by parameter position: slot 9 (glEnd) comes before slot 7 (glStart) and
        // slot 8 (glTop) to match the parent's order.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.github.jhonnyx2012.horizontalpicker.HorizontalPicker) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (GymConversationBaseBinding) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        // Must follow super(), which assigned actionBarClass, and must come before invalidateAll,
        // which calls into it.
        setContainedBinding(this.actionBarClass);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root and toolbar were found by tag during mapping, and their tags are cleared once
        // they are captured.
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the 0x2 flag, invalidates the child and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        actionBarClass.invalidateAll();
        requestRebind();
    }

    /**
     * True when either this binding or the included one has work outstanding.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBarClass.hasPendingBindings()) {
            return true;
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

    /**
     * Flags are cleared before the child runs, so marks made in the meantime survive to the next
     * pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(actionBarClass);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

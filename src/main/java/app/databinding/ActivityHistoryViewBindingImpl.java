/*
 * Binds the fitness test screen. It has a ConstraintLayout root, a toolbar in slot 1 hosting an
 * included action bar whose binding takes slot 2, and the app bar and list in slots 3 and 4.
 * Construction maps five slots, hands slots 1 to 4 to FitnessTestLayoutBase, links
 * includedActionBar as a contained binding, clears the root and toolbar tags, and stores this
 * binding on the root before calling invalidateAll. Each override acts first on this binding's
 * mDirtyFlags under its lock and then on includedActionBar, so invalidating or executing one
 * reaches both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fitway.skale.trainer.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding for the fitness test screen; its action bar is a nested binding from an included layout.
 */
public class ActivityHistoryViewBindingImpl extends FitnessTestLayoutBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Five slots cover the root, the toolbar, the include and two mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits in slot 1's container and itself takes slot 2, so slot 2 holds a nested
        // binding and not a view.
        sIncludes.setIncludes(1
                , new String[] {"actionbar_fitness_test"}
                , new int[] {2}
                , new int[] {R.layout.actionbar_fitness_test});
        sViewsWithIds = new SparseIntArray();
        // Mapped ids start at slot 3 because slots 0 to 2 hold the root, the toolbar and the
        // include.
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.rv, 4);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * All bits are set at creation. The constructor's invalidateAll then replaces this with 0x2.
     */
    public long mDirtyFlags = -1L;

    public ActivityHistoryViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 5 must cover the highest slot in use, 4, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityHistoryViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1, where the other bindings pass 0, appears to leave room for the
        // included binding.
        super(bindingComponent, root, 1, (AppBarLayout) bindings[3], (NameItemLayoutBase) bindings[2],
                (RecyclerView) bindings[4], (Toolbar) bindings[1]);
        // link the included action bar binding to this one
        if (includedActionBar != null) {
            // This sets the nested binding's parent link so that changes can travel up to this
            // binding.
            setContainedBinding(includedActionBar);
        }
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The toolbar hosts the include in slot 1, so its tag is cleared just like the root's.
        this.toolbar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // invalidateAll calls includedActionBar directly, so the include must be present in the
        // layout by now.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Stays dirty while the included binding still has pending work.
        if (includedActionBar.hasPendingBindings()) {
            // The include is checked only after this binding's own flags are found to be zero.
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This class uses bit 0x2 rather than 0x1 as its dirty flag.
            mDirtyFlags = 0x2L;
        }
        // Marks the included binding dirty before scheduling this one.
        includedActionBar.invalidateAll();
        requestRebind();
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only this binding's bits are cleared under the lock. The include's pass runs after
            // the lock is released.
            mDirtyFlags = 0x0L;
        }
        // Clears this binding first, then the included one, so nothing stays pending.
        executeBindingsOn(includedActionBar);
    }
}

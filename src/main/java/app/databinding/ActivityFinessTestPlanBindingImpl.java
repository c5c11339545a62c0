/*
 * Binds a screen layout with a ConstraintLayout root, a toolbar that hosts an included action bar
 * layout, and three tagged views. The public constructor maps six slots using sIncludes and
 * sViewsWithIds. The private constructor passes slots 1 to 5 to WorkoutSetupBinding, links the
 * included binding, clears the root and toolbar tags, stores this binding on the root and calls
 * invalidateAll. Each override also forwards to mActionBar: invalidating, executing and the
 * pending check all reach the included binding, so the two behave as one unit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fitway.skale.trainer.R;

/**
 * Binding with one included layout, the action bar, placed inside the toolbar.
 */
public class ActivityFinessTestPlanBindingImpl extends WorkoutSetupBinding  {

    /**
     * Tells mapBindings which slot hosts an include and which slot receives the include's binding.
     * That is why slot 2 is cast to EditNameBindingBase and not to a view.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Include info sized for all six slots of this layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits in slot 1 and gets slot 2 for its own root.
        sIncludes.setIncludes(
            1,
            new String[] {"actionbar_workout_setup"},
            new int[] {2},
            new int[] {R.layout.actionbar_workout_setup});
    }
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Id slots start at 3 because slots 0 to 2 are taken by root, toolbar and include.
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.rvSelectedWorkout, 4);
        sViewsWithIds.put(R.id.btnAddWorkout, 5);
    }
    @NonNull
    public final ConstraintLayout mRootView;
    /**
     * All bits are set at creation. The constructor's invalidateAll replaces this with 0x2.
     */
    public long mDirtyFlags = -1L;

    public ActivityFinessTestPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root 0, toolbar 1, include 2, and the mapped ids in 3 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityFinessTestPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 1 here, unlike the id-only bindings.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (EditNameBindingBase) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // the included action bar binding refers back to this one as its container
        if (this.mActionBar != null) {
            // Links the included binding back to this one as its container.
            setContainedBinding(this.mActionBar);
        }
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        // The toolbar is in slot 1 as the include host, so its tag is also cleared.
        this.mToolbar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // invalidateAll calls mActionBar directly, so the included layout must be present and
        // mapped into slot 2 before this point.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Only this binding's flags are cleared under the lock. The included binding's
                // pass runs after the lock is released.
                mDirtyFlags = 0L;
        }
        // Executing this binding also runs the included one.
        executeBindingsOn(mActionBar);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind here; bit 0x1 is held by the one local field.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the include before requesting a rebind, so both refresh together.
        mActionBar.invalidateAll();
        // The rebind is requested only after both this binding and the include are marked dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding first, then the include; either pending means work to do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include is asked only when this binding's own flags are already zero.
        if (mActionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}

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
public class WorkoutSetupBindingImpl2 extends WorkoutSetupBinding  {

    public static final ViewDataBinding.c_2 sIncludes;
    static {
        // Include info sized for all six slots of this layout.
        sIncludes = new ViewDataBinding.c_2(6);
        // The include sits in slot 1 and gets slot 2 for its own root.
        sIncludes.a(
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
    public long mDirtyFlags = -1L;

    public WorkoutSetupBindingImpl2(@Nullable d.k.d_2 bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WorkoutSetupBindingImpl2(d.k.d_2 bindingComponent, View root, Object[] bindings) {
        // Field count 1 here, unlike the id-only bindings.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (ActionbarWorkoutSetupBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // the included action bar binding refers back to this one as its container
        if (this.mActionBar != null) {
            // Links the included binding back to this one as its container.
            this.mActionBar.j = this;
        }
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        // The toolbar is in slot 1 as the include host, so its tag is also cleared.
        this.mToolbar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        g();
    }

    @Override
    public void b() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
        // Executing this binding also runs the included one.
        mActionBar.c();
    }

    @Override
    public void g() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind here; bit 0x1 is held by the one local field.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the include before requesting a rebind, so both refresh together.
        mActionBar.g();
        l();
    }

    @Override
    public boolean e() {
        // Checks this binding first, then the include; either pending means work to do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mActionBar.e()) {
            return true;
        }
        return false;
    }
}

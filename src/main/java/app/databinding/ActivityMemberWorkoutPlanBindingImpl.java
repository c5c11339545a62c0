/*
 * Binds the workout plan screen: a ConstraintLayout root, a toolbar hosting the included action
 * bar layout, and eight tagged views, three of them guidelines. The public constructor maps eleven
 * slots with sIncludes and sViewsWithIds. The private constructor casts slots 1 to 10 into the
 * base constructor, registers actionBar as a contained binding, clears the root and toolbar tags,
 * stores this binding on the root and invalidates. invalidateAll, executeBindings and
 * hasPendingBindings all act on mDirtyFlags under the object's lock and then on actionBar, so the
 * included binding refreshes along with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fitway.skale.trainer.R;

import androidx.databinding.DataBindingComponent;

/**
 * Workout plan binding whose toolbar includes an action bar layout kept as actionBar.
 */
public class ActivityMemberWorkoutPlanBindingImpl
        extends ActivityMemberWorkoutPlanBinding {

    public static final
            ViewDataBinding.IncludedLayouts
            sIncludes;
    /**
     * Maps ids to slots 3 to 10. A new id needs an unused slot, and the count of 11 must grow if
     * it goes past 10.
     */
    public static final
            SparseIntArray
            sViewsWithIds;

    static {
        // Eleven slots: root 0, toolbar 1, include 2, views 3 to 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The include's binding lands in slot 2 and is cast to ConversationBinding.
        sIncludes.setIncludes(1,
                new String[]{"actionbar_workout_plan"}, new int[]{2}, new int[]{
                        R.layout.actionbar_workout_plan});
        sViewsWithIds = new SparseIntArray();
        // Slot 3 is cast to AppBarLayout. The base class accepts it but does not keep it.
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.pbProgressBar, 4);
        sViewsWithIds.put(R.id.tvNoDataFound, 5);
        sViewsWithIds.put(R.id.viewPager2, 6);
        sViewsWithIds.put(R.id.btnAddWorkout, 7);
        // The three guidelines take slots 8 to 10. They reach the base as glStart, glTop and glEnd
        // and are not stored there.
        sViewsWithIds.put(R.id.glStart, 8);
        sViewsWithIds.put(R.id.glTop, 9);
        sViewsWithIds.put(R.id.glEnd, 10);
    }


    /**
     * All bits set so the binding is dirty before invalidateAll runs.
     */
    public long mDirtyFlags = -1L;
    /**
     * Slot 0, the root view passed to the constructor.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityMemberWorkoutPlanBindingImpl(
            DataBindingComponent bindingComponent, View root) {
        // Slot indices here must match the casts in the private constructor.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityMemberWorkoutPlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ActivityMemberWorkoutPlanBinding's parameter order, not slot order.
        super(bindingComponent, root, 1, (com.google.android.material.appbar.AppBarLayout)bindings[3]
            , (android.widget.Button)bindings[7]
            , (androidx.constraintlayout.widget.Guideline)bindings[10]
            , (androidx.constraintlayout.widget.Guideline)bindings[8]
            , (androidx.constraintlayout.widget.Guideline)bindings[9]
            , (app.databinding.ConversationBinding) bindings[2]
            , (android.widget.ProgressBar)bindings[4]
            , (androidx.appcompat.widget.Toolbar)bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // link the included layout's binding back to this one
        if (this.actionBar != null) {
            // Links the included binding back to this one so it is rebound through it.
            setContainedBinding(this.actionBar);
        }
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout)bindings[0];
        // Root and toolbar mapping tags are cleared after binding.
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        // Stores this binding on the root view for later lookup.
        root.setTag(R.id.dataBinding, this);
        // Runs last because invalidateAll calls actionBar, which the base constructor has set by
        // this point.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only this binding's flags are cleared under the lock. The include's pass runs after
            // the lock is released.
            mDirtyFlags = 0;
        }
        // The include is rebound every pass; it holds the only bindable content.
        executeBindingsOn(actionBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include's pending work keeps this binding pending too.
        if (actionBar.hasPendingBindings()) {
            // Reached only when this binding's own flags are zero.
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind, with the include invalidated before the rebind request.
            mDirtyFlags = 2;
        }
        // The include is invalidated after the lock is released and before the rebind is
        // requested.
        actionBar.invalidateAll();
        requestRebind();
    }
}

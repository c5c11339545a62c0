/*
 * Concrete binding for the workout plan screen over 13 slots: the root at 0, the toolbar at 1, the
 * included action bar binding at 2 and the other views at 3 to 12. Invalidation, pending checks
 * and execution also go through the included binding, while this binding only tracks its own flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.custom.CustomFontTextView;
import com.fitway.skale.trainer.R;
import com.google.android.material.appbar.AppBarLayout;

public class WorkoutPlanBindingImpl extends WorkoutPlanBinding {
    /**
     * Sized 13, matching the slot count given to mapBindings.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(13);
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        // actionbar_workout_plan is included under slot 1, and its binding lands in slot 2.
        includedLayouts.setIncludes(1, new String[]{"actionbar_workout_plan"}, new int[]{2}, new int[]{R.layout.actionbar_workout_plan});
        viewIdMap.put(R.id.appbar, 3);
        viewIdMap.put(R.id.rvDayNumber, 4);
        viewIdMap.put(R.id.tvSelectedDay, 5);
        viewIdMap.put(R.id.rv, 6);
        viewIdMap.put(R.id.pb, 7);
        viewIdMap.put(R.id.btnDublicateWorkout, 8);
        viewIdMap.put(R.id.btnAddWorkout, 9);
        viewIdMap.put(R.id.glStart, 10);
        viewIdMap.put(R.id.glTop, 11);
        viewIdMap.put(R.id.glEnd, 12);
    }

    public WorkoutPlanBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 = slots 0 to 2 plus ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewIdMap));
    }

    private WorkoutPlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1; the buttons come as 9 then 8 and the guidelines as 12, 10, 11 to
        // match parameter order.
        super(bindingComponent, root, 1, (AppBarLayout) bindings[3], (Button) bindings[9], (Button) bindings[8], (Guideline) bindings[12], (Guideline) bindings[10], (Guideline) bindings[11], (ConversationBinding) bindings[2], (ProgressBar) bindings[7], (RecyclerView) bindings[6], (RecyclerView) bindings[4], (Toolbar) bindings[1], (CustomFontTextView) bindings[5]);
        // All bits stay dirty until invalidateAll sets 2.
        this.dirtyFlags = -1;
        // Link the included action bar binding back to this container.
        ViewDataBinding includedBinding = this.actionBar;
        // Links the child to this binding only if the include produced one.
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.toolbar.setTag((Object) null);
        // Stores this binding on the root under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full-invalidate value for this class, paired with the child's own invalidate below.
            this.dirtyFlags = 2;
        }
        this.actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock: the screen is pending if it or the action bar has work.
        if (this.actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Flags are cleared first, then the included binding runs its own pending bindings.
        executeBindingsOn(this.actionBar);
    }
}

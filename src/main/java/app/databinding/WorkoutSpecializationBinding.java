/*
 * Concrete binding for the workout specialization layout, whose toolbar includes an action bar
 * layout. The public constructor has mapBindings fill 13 slots (the root at 0, the toolbar at 1,
 * the include at 2 and the ids at 3 to 12) and passes them to
 * AbstractWorkoutSpecializationBinding. The included binding is then registered as a child.
 * executeBindings, hasPendingBindings and invalidateAll each act on this binding first and then on
 * the include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.cymeno.treadmill.trainer.custom.CustomFontTextView;
import com.fitway.skale.trainer.R;
import com.google.android.material.appbar.AppBarLayout;
import com.nex3z.togglebuttongroup.MultiSelectToggleGroup;

import androidx.databinding.DataBindingComponent;

public class WorkoutSpecializationBinding extends AbstractWorkoutSpecializationBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(13);

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public WorkoutSpecializationBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, INCLUDES, VIEW_IDS));
    }

    // Receives the views of the layout, mapped once by the public constructor.
    private WorkoutSpecializationBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The Guideline slots are passed as glEnd (12), glStart (10) and glTop (11). Slot 2 is
        // cast to ConversationBaseBinding, the binding that mapBindings created for the include.
        super(
                bindingComponent, view, 1, (AppBarLayout) bindings[3], (Button) bindings[9], (MultiSelectToggleGroup) bindings[7], (Guideline) bindings[12], (Guideline) bindings[10], (Guideline) bindings[11], (Group) bindings[8], (ConversationBaseBinding) bindings[2], (ProgressBar) bindings[5], (ScrollView) bindings[6], (Toolbar) bindings[1], (CustomFontTextView) bindings[4]);
        // Links the included action bar binding back to this one.
        ViewDataBinding included = this.include;
        if (included != null) {
            setContainedBinding(included);
        }
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The toolbar (slot 1) is not in VIEW_IDS, so like the root it was found by its tag; both
        // tags are cleared once the views are mapped.
        this.ts.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        // Declares that slot 1 holds the actionbar_workout_specialization layout, bound into slot
        // 2.
        INCLUDES.setIncludes(1, new String[] {"actionbar_workout_specialization"}, new int[] {2}, new int[] {R.layout.actionbar_workout_specialization});
        VIEW_IDS.put(R.id.appbar, 3);
        VIEW_IDS.put(R.id.tv, 4);
        VIEW_IDS.put(R.id.pb, 5);
        VIEW_IDS.put(R.id.sv, 6);
        VIEW_IDS.put(R.id.chipGroup, 7);
        VIEW_IDS.put(R.id.group, 8);
        VIEW_IDS.put(R.id.btnUpdate, 9);
        VIEW_IDS.put(R.id.glStart, 10);
        VIEW_IDS.put(R.id.glTop, 11);
        VIEW_IDS.put(R.id.glEnd, 12);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Own flags are cleared under the lock first; the include's pending bindings then run
        // outside it.
        executeBindingsOn(this.include);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0)
                return true;
        }
        // Checked after the lock is released; a dirty include makes the whole screen report
        // pending work.
        if (this.include.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // Invalidating the include before requestRebind means the scheduled pass finds both of
        // them dirty.
        this.include.invalidateAll();
        requestRebind();
    }
}

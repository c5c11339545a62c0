/*
 * Builds the workout plan screen's binding from an inflated layout. mapBindings fills a
 * thirteen-slot array from the include table and the id table, and the private constructor casts
 * each slot to its field. The three overridden methods keep a dirty flag and forward every
 * invalidate, pending check and execute to the included action bar binding. The constructor ends
 * by invalidating, so a rebind is requested before any frame is drawn.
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

/**
 * Binding for the workout plan screen; it owns the included action bar binding and forwards
 * rebinds to it.
 */
public class ActivityNewWorkoutPlanBindingImpl extends ActivityNewWorkoutPlanBinding {

    /**
     * Shared by every instance and read only by the public constructor's mapBindings call.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    static {
        // Thirteen slots; the include inside slot 1 puts the actionbar_workout_plan binding into
        // slot 2.
        includedLayouts = new ViewDataBinding.IncludedLayouts(13);
        includedLayouts.setIncludes(
                1,
                new String[] {"actionbar_workout_plan"},
                new int[] {2},
                new int[] {R.layout.actionbar_workout_plan});
    }

    /**
     * Keys are view ids and values are slots in the bindings array; every value must stay below
     * 13, the array size.
     */
    public static final SparseIntArray viewIds;
    public final ConstraintLayout rootLayout;
    /**
     * The overrides read and write this only inside synchronized(this); any nonzero value means a
     * rebind is pending.
     */
    public long dirtyFlags;

    static {
        // Slots 3 to 12 map to ids; slots 0 to 2 are the root, toolbar and include.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.appbar, 3);
        viewIds.put(R.id.rvDayNumber, 4);
        viewIds.put(R.id.tvSelectedDay, 5);
        viewIds.put(R.id.rv, 6);
        viewIds.put(R.id.pb, 7);
        viewIds.put(R.id.btnDublicateWorkout, 8);
        viewIds.put(R.id.btnAddWorkout, 9);
        viewIds.put(R.id.glStart, 10);
        viewIds.put(R.id.glTop, 11);
        viewIds.put(R.id.glEnd, 12);
    }

    public ActivityNewWorkoutPlanBindingImpl(DataBindingComponent component, View view) {
        // includedLayouts must be passed here, or slot 2 would not hold a binding.
        this(component, view, mapBindings(component, view, 13, includedLayouts, viewIds));
    }

    // takes the views mapped once from the layout
    private ActivityNewWorkoutPlanBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // One local field, unlike the other bindings here, which pass 0.
        super(component, view, 1,
                (AppBarLayout) bindings[3],
                (Button) bindings[9],
                (Button) bindings[8],
                (Guideline) bindings[12],
                (Guideline) bindings[10],
                (Guideline) bindings[11],
                (ConversationBinding) bindings[2],
                (ProgressBar) bindings[7],
                (RecyclerView) bindings[6],
                (RecyclerView) bindings[4],
                (Toolbar) bindings[1],
                (CustomFontTextView) bindings[5]);

        // -1 sets every bit, so the binding reads as pending even before invalidateAll replaces
        // the value.
        dirtyFlags = -1L;

        // the included action bar binding is contained in this one
        if (actionBarBinding != null) {
            // j is set to this binding when the included binding is present.
            setContainedBinding(actionBarBinding);
        }

        // Slot 0 is the layout's root. Its tag and the toolbar's tag are cleared after mapping, so
        // later getTag calls on them return null.
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        toolbar.setTag(null);
        // Set after every field is assigned, so anything that retrieves the binding from the root
        // view finds it fully built.
        view.setTag(R.id.dataBinding, this);
        // Runs last, so the dirty flag, the included binding and the rebind request all start from
        // a fully built object.
        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's flag is checked under the lock. The included binding is asked after
        // the lock is released, so its lock is never taken while this one is held.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Also pending while the included action bar has pending work, so one check covers both.
        if (actionBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses bit 0x2, not 0x1 as in the other bindings; this binding still clears it on
            // execute.
            dirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so both rebind together.
        actionBarBinding.invalidateAll();
        // Requested after both bindings are marked dirty, so the pending rebind finds work in
        // both.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag before running the included binding means an invalidateAll that
            // arrives during that step sets the flag again and is not lost.
            this.dirtyFlags = 0;
        }
        // Runs the included binding's step after clearing this one's flags.
        executeBindingsOn(actionBarBinding);
    }


}

/*
 * Builds the weekly plan layout's binding. mapBindings fills a five-slot array, the private
 * constructor casts slots 1 to 4 into the ToolbarRecyclerBinding fields, and slot 0 is kept here
 * as rootLayout. A single dirty flag drives the rebind cycle. With no variables to bind, execution
 * only clears the flag, so the three overrides just track whether a rebind has been requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.fitway.skale.trainer.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for the weekly plan layout; index 0 is the root and index 1 the toolbar, neither listed
 * in viewIds.
 */
public class ActivityWeeklyPlanWorkoutBindingImpl extends ToolbarRecyclerBinding {

    /**
     * Static, so the id-to-slot table is built once when the class loads and is shared by every
     * instance.
     */
    public static final SparseIntArray viewIds;
    public final ConstraintLayout rootLayout;
    /**
     * The overrides below touch this only inside synchronized(this); zero means nothing is
     * pending.
     */
    public long dirtyFlags;

    static {
        // Maps each view id to its slot in the bindings array; the slot numbers must match the
        // casts passed to the super constructor.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.appbar, 2);
        viewIds.put(R.id.rvWeeklyPlan, 3);
        viewIds.put(R.id.btnSave, 4);
    }

    public ActivityWeeklyPlanWorkoutBindingImpl(DataBindingComponent component, View view) {
        // Five slots: root, toolbar and the three ids listed in viewIds.
        this(component, view, mapBindings(component, view, 5, null, viewIds));
    }

    // takes the views mapped once from the layout
    private ActivityWeeklyPlanWorkoutBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The base takes its arguments in its own order: appbar (slot 2), button (4), list (3),
        // toolbar (1). Reordering these casts would throw ClassCastException or mix up the fields.
        super(component, view, 0,
                (AppBarLayout) bindings[2],
                (MaterialButton) bindings[4],
                (RecyclerView) bindings[3],
                (Toolbar) bindings[1]);

        // All bits set so the binding counts as dirty until invalidateAll narrows it.
        dirtyFlags = -1L;

        rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tags keeps the binding-time tags out of view.getTag() for app code.
        rootLayout.setTag(null);
        toolbar.setTag(null);
        // Links the root view to this binding under R.id.dataBinding, so the binding can be looked
        // up from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings runs, and true again after each
            // invalidateAll.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One flag bit is enough because this layout binds no variables.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Nothing is bound from data, so executing only clears the pending flag.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }


}

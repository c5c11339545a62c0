/*
 * Maps the workout-info layout's views into a 7-slot array, passes them to WorkoutInfoBinding and
 * keeps the root ConstraintLayout. Construction clears the layout tags on the root and the
 * toolbar, tags the view with this binding and requests a rebind. No expressions are bound, so
 * executeBindings only clears the dirty flag.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class WorkoutInfoBindingImpl extends WorkoutInfoBinding {

    public static final SparseIntArray viewIds;
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    static {
        // Id entries start at slot 2. Slot 0 is the root, and slot 1, the toolbar, has no id entry
        // here, so mapBindings fills it from the toolbar's own binding tag.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.actinBar, 2);
        viewIds.put(R.id.appbar, 3);
        viewIds.put(R.id.rvWorkoutInfo, 4);
        viewIds.put(R.id.fabAddWorkout, 5);
        viewIds.put(R.id.btnSave, 6);
    }

    public WorkoutInfoBindingImpl(DataBindingComponent component, View view) {
        // 7 slots cover the root, the toolbar and the five id-mapped views up to slot 6.
        this(component, view, mapBindings(component, view, 7, null, viewIds));
    }

    // takes the views mapped once from the layout
    private WorkoutInfoBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0,
                (View) bindings[2],
                (AppBarLayout) bindings[3],
                (MaterialButton) bindings[6],
                (FloatingActionButton) bindings[5],
                (RecyclerView) bindings[4],
                (Toolbar) bindings[1]);

        dirtyFlags = -1L;

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // The toolbar was found by its tag, so that tag is cleared like the root's.
        toolbar.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }


}

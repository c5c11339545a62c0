/*
 * Builds the workout name screen's binding from a four-slot array that mapBindings fills using
 * viewIds. The done button, progress bar, root and list are handed to the WorkoutNameBinding base
 * in its parameter order. A one-bit dirty flag, guarded by the instance lock, records whether a
 * rebind was requested, and executing clears it because nothing is bound from data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.fitway.skale.trainer.R;

/**
 * Binding for the workout name screen; the root is passed to the base as rootLayout, so no field
 * is declared here.
 */
public class ActivityWorkoutNamesBindingImpl extends WorkoutNameBinding {

    public static final SparseIntArray viewIds;
    /**
     * Zero means no rebind is pending; any other value means one is.
     */
    public long dirtyFlags;

    static {
        // Slots 1 to 3 must match the constructor casts; slot 0 is the root.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.pb, 1);
        viewIds.put(R.id.rvWorkoutName, 2);
        viewIds.put(R.id.btnDone, 3);
    }

    public ActivityWorkoutNamesBindingImpl(DataBindingComponent component, View view) {
        // Four slots: the root plus the three ids.
        this(component, view, mapBindings(component, view, 4, null, viewIds));
    }

    // takes the views mapped once from the layout
    private ActivityWorkoutNamesBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The order follows the base's parameters, not slot order: button 3, progress bar 1, root
        // 0, list 2.
        super(component, view, 0,
                (Button) bindings[3],
                (ProgressBar) bindings[1],
                (ConstraintLayout) bindings[0],
                (RecyclerView) bindings[2]);

        // Fully dirty until invalidateAll sets the single pending bit.
        dirtyFlags = -1L;

        // rootLayout comes from the base class, set by the super call above.
        rootLayout.setTag(null);
        // Registers this binding on the root view before invalidateAll requests the first rebind.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock the writes use, because Java does not guarantee that a
            // plain long read is atomic.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit, as no variables are bound.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Executing only clears the pending flag.
            this.dirtyFlags = 0;
        }
    }


}

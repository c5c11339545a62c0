/*
 * Concrete binding for the workout category dialog: mapBindings fills five slots from the root and
 * four ids, the constructor passes slots 1 to 4 to the parent and invalidates, and dirtyFlags2
 * tracks whether a rebind is due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fitway.skale.trainer.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public class WorkoutCategoryDialogBindingImpl extends WorkoutCategoryDialogBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Separate from the parent's static dirtyFlags constant; it is -1 at build, 1 after
     * invalidateAll and 0 after executeBindings.
     */
    public long dirtyFlags2;
    public final ConstraintLayout rootLayout;

    static {
        viewIdMap.put(R.id.tlWorkoutCategory, 1);
        viewIdMap.put(R.id.ddWorkoutCategory, 2);
        viewIdMap.put(R.id.btnOk, 3);
        viewIdMap.put(R.id.btnCancel, 4);
    }

    public WorkoutCategoryDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 and ids 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, (IncludedLayouts) null, viewIdMap));
    }

    private WorkoutCategoryDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cancel (slot 4) comes before OK (slot 3) to match the parent's argument order.
        super(bindingComponent, root, 0, (MaterialButton) bindings[4], (MaterialButton) bindings[3], (AutoCompleteTextView) bindings[2], (TextInputLayout) bindings[1]);
        this.dirtyFlags2 = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        // Registers this binding on the root under R.id.dataBinding for later lookup.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags2 = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags2 != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags2 = 0;
        }
    }
}

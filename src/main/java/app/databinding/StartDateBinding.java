/*
 * Binds a start-date layout. It finds a progress bar, a text-input layout with its edit field, a
 * recycler list and a done button by id, passes them to its superclass and keeps the root
 * ConstraintLayout. Like the other bindings here it has no expressions, so a rebind only clears
 * the dirty flag that the constructor and invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.custom.CustomEditTextView;
import com.fitway.skale.trainer.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public class StartDateBinding extends DatePickerDialogBinding {

    public static final SparseIntArray viewIds;
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    static {
        // Ids map to array slots 1 to 5, and the super call below reads them back by slot. For
        // example, btnDone is stored at slot 5 and passed first as a MaterialButton.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.pb, 1);
        viewIds.put(R.id.tlStartDate, 2);
        viewIds.put(R.id.etStartDate, 3);
        viewIds.put(R.id.rv, 4);
        viewIds.put(R.id.btnDone, 5);
    }

    public StartDateBinding(DataBindingComponent component, View view) {
        // mapBindings fills a 6-slot array: slot 0 for the root layout plus the five mapped ids,
        // so the highest slot, 5, fits.
        this(component, view, mapBindings(component, view, 6, null, viewIds));
    }

    // takes the views mapped once from the layout
    private StartDateBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0,
                (MaterialButton) bindings[5],
                (CustomEditTextView) bindings[3],
                (ProgressBar) bindings[1],
                (RecyclerView) bindings[4],
                (TextInputLayout) bindings[2]);

        // All bits are set until invalidateAll below replaces them with 0x1.
        dirtyFlags = -1L;

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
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

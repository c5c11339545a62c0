/*
 * Binding for a test result row. The constructor maps the row's views once, passes the date and
 * test name labels to DualLabelBinding, keeps the root ConstraintLayout and marks itself dirty.
 * With two ids plus the root, mapBindings fills an array of three slots.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cymeno.treadmill.trainer.custom.CustomFontTextView;
import com.fitway.skale.trainer.R;

import androidx.databinding.DataBindingComponent;

public class TestResultRowBinding extends DualLabelBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    static {
        VIEW_IDS.put(R.id.tvTestName, 1);
        VIEW_IDS.put(R.id.tvDate, 2);
    }

    public TestResultRowBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, VIEW_IDS));
    }

    // Receives the views of the layout, mapped once by the public constructor.
    private TestResultRowBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The order is swapped against the id slots: bindings[2] (tvDate) is passed first and
        // bindings[1] (tvTestName) second.
        super(
                bindingComponent, view, 0, (CustomFontTextView) bindings[2], (CustomFontTextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * With no bound variables, a binding pass only resets dirtyFlags to zero, which makes
     * hasPendingBindings false until the next invalidateAll.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}

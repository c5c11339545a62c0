/*
 * Binds a layout by looking up the no-data text and the recycler list by id, handing them to its
 * superclass and keeping the root ConstraintLayout itself. Construction maps the views once, marks
 * the binding dirty and asks for a rebind. The layout has no binding expressions, so
 * executeBindings only clears the dirty flag, and hasPendingBindings turns false after the first
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.cymeno.treadmill.trainer.custom.CustomFontTextView;
import com.cymeno.treadmill.trainer.custom.simrv.SlidingItemMenuRecyclerView;
import com.fitway.skale.trainer.R;

public class ScheduledClassesBindingImpl extends LanguageSelectBinding {

    /**
     * Maps layout ids to slots in the mapped array: tvNoData to 1 and rvScheduledClasses to 2,
     * while slot 0 holds the root.
     */
    public static final SparseIntArray viewIds;
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tvNoData, 1);
        viewIds.put(R.id.rvScheduledClasses, 2);
    }

    public ScheduledClassesBindingImpl(DataBindingComponent component, View view) {
        // 3 is the array size: the root plus the two id-mapped views.
        this(component, view, mapBindings(component, view, 3, null, viewIds));
    }

    // takes the views mapped once from the layout
    private ScheduledClassesBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0,
                (SlidingItemMenuRecyclerView) bindings[2],
                (CustomFontTextView) bindings[1]);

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

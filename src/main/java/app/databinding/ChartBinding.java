/*
 * Binds a layout rooted at a NestedScrollView. ViewDataBinding.mapBindings collects seven views
 * into an array in one walk of the tree. The private constructor casts each slot for
 * ChartBaseBinding and tags the root with this binding. A dirty flag, read and written under the
 * instance lock, is raised by invalidateAll, tested by hasPendingBindings and cleared by
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fitway.skale.trainer.R;
import com.github.mikephil.charting.charts.PieChart;
import androidx.databinding.DataBindingComponent;

public class ChartBinding extends ChartBaseBinding {

    /**
     * Starts at -1, but the constructor's final invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1;
    public final NestedScrollView rootScrollView;

    /**
     * Slot 0 is reserved for the root, which mapBindings finds without an entry here, so the table
     * starts at 1.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnToday, 1);
        sViewsWithIds.put(R.id.chart, 2);
        sViewsWithIds.put(R.id.rv, 3);
        sViewsWithIds.put(R.id.glStart, 4);
        sViewsWithIds.put(R.id.glTop, 5);
        sViewsWithIds.put(R.id.glEnd, 6);
    }

    public ChartBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ChartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order, not slot order: glEnd is slot 6, glStart slot
        // 4 and glTop slot 5. The 0 passed as local field count means this binding watches no
        // observable fields.
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (PieChart) bindings[2]
                , (Guideline) bindings[6]
                , (Guideline) bindings[4]
                , (Guideline) bindings[5]
                , (RecyclerView) bindings[3]
                );
        this.rootScrollView = (NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

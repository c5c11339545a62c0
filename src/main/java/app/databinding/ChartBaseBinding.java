/*
 * Abstract binding base keeping a Button and a RecyclerView as public final fields, which are
 * stored after the binding component, root and field count reach ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;

public abstract class ChartBaseBinding extends ViewDataBinding {

    // views
    public final Button btnToday;
    public final RecyclerView rv;

    /**
     * ChartBinding calls this with its mapped slots in exactly this parameter order.
     */
    public ChartBaseBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount
        , Button btnToday
        , PieChart chart
        , Guideline glEnd
        , Guideline glStart
        , Guideline glTop
        , RecyclerView rv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnToday = btnToday;
        this.rv = rv;

    }
}

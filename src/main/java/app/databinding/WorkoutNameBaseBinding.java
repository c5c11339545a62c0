/*
 * Abstract binding base keeping a Button, a ProgressBar, a ConstraintLayout and a RecyclerView as
 * public final fields, set after the binding component, root and field count reach
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class WorkoutNameBaseBinding extends ViewDataBinding {

    // views
    public final Button btnDone;
    public final ProgressBar pb;
    public final ConstraintLayout rootLayout;
    public final RecyclerView rvWorkoutName;

    /**
     * Each view is stored as passed, including null; callers supply them in this parameter order.
     */
    public WorkoutNameBaseBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount
        , Button btnDone
        , ProgressBar pb
        , ConstraintLayout rootLayout
        , RecyclerView rvWorkoutName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDone = btnDone;
        this.pb = pb;
        this.rootLayout = rootLayout;
        this.rvWorkoutName = rvWorkoutName;

    }
}

/*
 * Base binding for a workout-name picker with a done button, a progress bar, a recycler list and a
 * root ConstraintLayout, stored as fields after ViewDataBinding registers the root view.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class WorkoutNameBinding extends ViewDataBinding {
    public final Button doneButton;
    public final ProgressBar progressBar;
    public final ConstraintLayout rootLayout;
    public final RecyclerView workoutNameList;

    /**
     * root2 is stored as rootLayout, while the root View argument goes only to ViewDataBinding.
     */
    public WorkoutNameBinding(Object component, View root, int localFieldCount,
            Button btnDone, ProgressBar pb,
            ConstraintLayout root2,
            RecyclerView rvWorkoutName) {
        super(component, root, localFieldCount);
        this.doneButton = btnDone;
        this.progressBar = pb;
        this.rootLayout = root2;
        this.workoutNameList = rvWorkoutName;
    }
}

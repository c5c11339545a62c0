package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Base binding for the workout setup screen; keeps the included edit-name action bar, the action
 * rows, the list, the toolbar and the type and circuit labels.
 */
public abstract class WorkoutSetupBinding extends ViewDataBinding {
    public final TextView circuitSetText;
    public final EditNameBindingBase actionBar;
    public final LinearLayout addRestLayout;
    public final LinearLayout addWorkoutLayout;
    public final LinearLayout deleteLayout;
    public final LinearLayout multipleEditLayout;
    public final ConstraintLayout rootLayout;
    public final RecyclerView selectedWorkoutList;
    public final Toolbar toolbar;
    public final TextView typeText;

    /**
     * The app bar and the ll container are accepted but not stored; rootLayout2 becomes
     * rootLayout.
     */
    public WorkoutSetupBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appbar, TextView circuitSet, EditNameBindingBase editNameLayout, LinearLayout ll, LinearLayout llAddRest, LinearLayout llAddWorkout, LinearLayout llDelete, LinearLayout llMultipleEdit, ConstraintLayout rootLayout2, RecyclerView rvSelectedWorkout, Toolbar toolbar, TextView type) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circuitSetText = circuitSet;
        this.actionBar = editNameLayout;
        this.addRestLayout = llAddRest;
        this.addWorkoutLayout = llAddWorkout;
        this.deleteLayout = llDelete;
        this.multipleEditLayout = llMultipleEdit;
        this.rootLayout = rootLayout2;
        this.selectedWorkoutList = rvSelectedWorkout;
        this.toolbar = toolbar;
        this.typeText = type;
    }
}

/*
 * Abstract base for the workout plan screen binding. The constructor receives the views the
 * subclass has mapped, in a fixed parameter order, and forwards the component, root and local
 * field count to ViewDataBinding. It keeps the button, the included ConversationBinding, the
 * progress bar, the toolbar, a text view and the list as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for the workout plan screen, holding the included action bar and list views.
 */
public abstract class ActivityMemberWorkoutPlanBinding extends ViewDataBinding {
    public final android.widget.Button addWorkoutButton;
    /**
     * Holds a nested binding, not a view. The subclass reads it in every invalidate, execute and
     * pending check.
     */
    public final ConversationBinding actionBar;
    public final android.widget.ProgressBar progressBar;
    /**
     * The subclass clears this toolbar's tag after construction because it hosts the include.
     */
    public final Toolbar toolbar;
    public final TextView noDataText;
    /**
     * Stores the RecyclerView that is passed in as viewPager2.
     */
    public final RecyclerView viewPager;


    /**
     * Guidelines and the app bar are accepted but not stored; the rest are kept under different
     * field names.
     */
    public ActivityMemberWorkoutPlanBinding(Object bindingComponent, View root, int localFieldCount
            , com.google.android.material.appbar.AppBarLayout appbar
            , android.widget.Button btnAddWorkout
            , androidx.constraintlayout.widget.Guideline glEnd
            , androidx.constraintlayout.widget.Guideline glStart
            , androidx.constraintlayout.widget.Guideline glTop
            , app.databinding.ConversationBinding actionBar
            , android.widget.ProgressBar pbProgressBar
            , androidx.appcompat.widget.Toolbar toolbar
            , android.widget.TextView tvNoDataFound
            , androidx.recyclerview.widget.RecyclerView viewPager2
    ) {
        // localFieldCount goes straight to ViewDataBinding. ActivityMemberWorkoutPlanBindingImpl
        // passes 1.
        super(bindingComponent, root, localFieldCount);
        this.addWorkoutButton = btnAddWorkout;
        // actionBar is the included layout's binding; the subclass relies on it being set here.
        this.actionBar = actionBar;
        this.progressBar = pbProgressBar;
        this.toolbar = toolbar;
        this.noDataText = tvNoDataFound;
        this.viewPager = viewPager2;


    }

}

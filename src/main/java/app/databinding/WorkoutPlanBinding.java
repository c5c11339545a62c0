/*
 * Abstract binding for the workout plan screen, keeping the included action bar binding, the
 * day-number and main lists, the toolbar, the selected-day text and the progress bar.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.custom.CustomFontTextView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class WorkoutPlanBinding extends ViewDataBinding {
    /**
     * Typed ConversationBinding and filled from layoutActionBar.
     */
    public final ConversationBinding actionBar;
    public final RecyclerView dayNumberRecyclerView;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    public final CustomFontTextView selectedDayText;
    /**
     * Filled from the pb parameter.
     */
    public final ProgressBar progressBar;

    /**
     * The app bar, both buttons and the three guidelines are passed but not stored; the toolbar
     * parameter shadows the field, hence this.toolbar.
     */
    public WorkoutPlanBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appbar, Button btnAddWorkout, Button btnDublicateWorkout, Guideline glEnd, Guideline glStart, Guideline glTop, ConversationBinding layoutActionBar, ProgressBar pb, RecyclerView rv, RecyclerView rvDayNumber, Toolbar toolbar, CustomFontTextView tvSelectedDay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = layoutActionBar;
        this.progressBar = pb;
        this.recyclerView = rv;
        this.dayNumberRecyclerView = rvDayNumber;
        this.toolbar = toolbar;
        this.selectedDayText = tvSelectedDay;
    }
}

/*
 * Declares the typed view fields of the workout plan screen's binding. A subclass maps the
 * inflated layout's views and passes them to the constructor, which stores each one once as a
 * final field, so screen code reads the views directly instead of looking them up by id. The
 * action bar arrives as a ConversationBinding rather than as a view, so its own views are reached
 * through that binding.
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

/**
 * Base binding for the workout plan screen, holding the included action bar binding and its lists.
 */
public abstract class ActivityNewWorkoutPlanBinding extends ViewDataBinding {
    /**
     * These fields are assigned only in the constructor, so each holds whatever the subclass
     * mapped at inflation and never changes afterwards.
     */
    public final Button addButton;
    public final Button duplicateButton;
    public final ConversationBinding actionBarBinding;
    public final ProgressBar progressBar;
    /**
     * workoutList and dayNumberList are two separate lists, taken as rv and rvDayNumber
     * respectively; swapping those two arguments would swap the fields.
     */
    public final RecyclerView workoutList;
    public final RecyclerView dayNumberList;
    public final Toolbar toolbar;
    public final CustomFontTextView selectedDayText;

    /**
     * appbar and the three guidelines are accepted but not stored.
     */
    public ActivityNewWorkoutPlanBinding(Object component, View root, int localFieldCount,
            AppBarLayout appbar, Button btnAddWorkout,
            Button btnDublicateWorkout, Guideline glEnd,
            Guideline glStart, Guideline glTop,
            ConversationBinding actionBar, ProgressBar pb,
            RecyclerView rv,
            RecyclerView rvDayNumber,
            Toolbar toolbar, CustomFontTextView tvSelectedDay) {
        super(component, root, localFieldCount);
        this.addButton = btnAddWorkout;
        this.duplicateButton = btnDublicateWorkout;
        // The included action bar layout arrives as its own binding, not as a plain view.
        this.actionBarBinding = actionBar;
        this.progressBar = pb;
        this.workoutList = rv;
        this.dayNumberList = rvDayNumber;
        this.toolbar = toolbar;
        this.selectedDayText = tvSelectedDay;
    }
}

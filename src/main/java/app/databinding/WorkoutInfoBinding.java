/*
 * Base binding for a workout-info screen with a toolbar, an app bar, a recycler list, a save
 * button and an add-workout floating button. It keeps four of these as fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class WorkoutInfoBinding extends ViewDataBinding {
    public final MaterialButton saveButton;
    public final FloatingActionButton addWorkoutButton;
    public final RecyclerView workoutList;
    public final Toolbar toolbar;

    /**
     * actinBar and appbar are accepted but not stored, so only the button, the fab, the list and
     * the toolbar are reachable as fields.
     */
    public WorkoutInfoBinding(Object component, View root, int localFieldCount,
            View actinBar, AppBarLayout appbar, MaterialButton btnSave,
            FloatingActionButton fabAddWorkout,
            RecyclerView rvWorkoutInfo,
            Toolbar toolbar) {
        super(component, root, localFieldCount);
        this.saveButton = btnSave;
        this.addWorkoutButton = fabAddWorkout;
        this.workoutList = rvWorkoutInfo;
        this.toolbar = toolbar;
    }
}

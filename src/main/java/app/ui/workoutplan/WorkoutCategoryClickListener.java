/*
 * Records the tapped category's name and id on the activity as title and selectedDay, which
 * CreateWorkoutClickListener later copies onto the workout details. The tapped index is looked up
 * in the activity's categories list.
 */
package app.ui.workoutplan;

import android.view.View;
import android.widget.AdapterView;

import com.cymeno.treadmill.trainer.activity.workoutplan.WeeklyWorkoutPlanActivity;

public class WorkoutCategoryClickListener implements AdapterView.OnItemClickListener {
    public final WeeklyWorkoutPlanActivity activity;


    public WorkoutCategoryClickListener(WeeklyWorkoutPlanActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

        activity.title = activity.categories.get(i)
                .getWorkoutCategoryName();
        activity.selectedDay = activity.categories.get(i)
                .getWorkoutCategoryId();
    }
}

package app.workout.plan.ui;

import android.content.Intent;
import android.view.View;

import com.cymeno.treadmill.trainer.activity.newworkoutplan.AllWorkoutPlanActivity;
import com.cymeno.treadmill.trainer.activity.newworkoutplan.ShareWorkoutPlanActivity;
import com.cymeno.treadmill.trainer.model.workoutplanner.WorkoutPlannerName.ProgramInfo;
import app.network.api.ApiClient;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

   /*Assign Workout to member if available or open a new
    activity so member can be assigned to program*/

public class AssignWorkoutClickListener implements View.OnClickListener {
    /**
     * Assigns the plan starting on the picked date. It assigns directly when a user is known, and
     * otherwise hands off to the share screen.
     */
    public final AllWorkoutPlanActivity activity;
    public final ProgramInfo info;

    public AssignWorkoutClickListener(AllWorkoutPlanActivity activity, ProgramInfo info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onClick(View view) {
        // Nothing happens, and the dialog stays open, until a start date has been picked.
        if (!activity.filterQuery.isEmpty()) {
            activity.dialog.dismiss();
            // -1 means no user is known, so the member is chosen on the next screen instead.
            if (activity.userId != -1) {

                // The call runs on the io scheduler and its result is delivered on the main
                // thread. A request that never reached the server is resubscribed up to 10 more
                // times before onError is reached; any other failure reaches onError at once.
                activity.apiService.assignToMember(info.getId(),
                        activity.userId,
                        activity.filterQuery,
                        activity.member.getId(),
                        activity.member.getGymId()
                )
                        .subscribeOn(Schedulers.io())
                        .retry(10L, ApiClient.NOT_REACHED_SERVER)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new AssignWorkoutSubscriber(activity));
            } else {
                // Passes the start date, the "type_workout" marker and the whole ProgramInfo as
                // extras.
                activity.startActivity(
                        new Intent(
                                activity.getApplicationContext(),
                                ShareWorkoutPlanActivity.class)
                                .putExtra(
                                        "start_date",
                                        activity.filterQuery)
                                .putExtra(
                                        "type", "type_workout")
                                .putExtra(
                                        "plan_name",
                                        info
                                ));
            }

        }
    }
}

/*
 * Opens workout setup for type 3, the value WorkoutTypeAdapter labels Interval, when a
 * bottom-sheet option is tapped. It closes the sheet and starts MemberWorkoutSetupActivity with
 * the plan activity's current date and user id.
 */
package app.workout.plan.adapter;

import android.content.Intent;
import android.view.View;

import com.cymeno.treadmill.trainer.activity.newworkoutplan.member.MemberWorkoutPlanActivity;
import com.cymeno.treadmill.trainer.activity.newworkoutplan.member.MemberWorkoutSetupActivity;

public class IntervalSetupClickListener implements View.OnClickListener {
    public final MemberWorkoutPlanActivity activity;
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;

    @Override
    public void onClick(View view) {
        // The date and user id are read from the activity at tap time, so the setup screen gets
        // the values the plan screen holds then.
        dialog.dismiss();
        activity.startActivity(new Intent(activity, MemberWorkoutSetupActivity.class).putExtra("type", 3).putExtra("current_date", activity.currentDate).putExtra("user_id", activity.userId));
    }


    public IntervalSetupClickListener(MemberWorkoutPlanActivity activity, com.google.android.material.bottomsheet.BottomSheetDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }


}

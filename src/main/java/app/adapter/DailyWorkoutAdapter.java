/*
 * Shows the member's daily activity cards, each with a title, goal, achieved amount, unit and icon
 * taken from a DailyWorkout. Tapping a card opens a detail screen chosen only by the card's
 * position: 0 exercise details, 1 nutrition, 2 steps, 3 weight history, 6 workout plan and 7
 * fitness test history; other positions do nothing. The click handler casts the host to
 * DailyWorkoutActivity and reads its member, tvName, currentDate and currentWeight. So the order
 * of cards in the list must match these positions, and the host must be that activity.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.activity.DailyWorkoutActivity;
import com.cymeno.treadmill.trainer.activity.MemberExerciseDetailsActivity;
import com.cymeno.treadmill.trainer.activity.MemberStepsDetailsActivity;
import com.cymeno.treadmill.trainer.activity.NewWeightHistoryActivity;
import com.cymeno.treadmill.trainer.activity.fitnesstest.FitnessTestHistoryActivity;
import com.cymeno.treadmill.trainer.activity.newworkoutplan.member.MemberWorkoutPlanActivity;
import com.cymeno.treadmill.trainer.activity.nutrition.NutritionActivity;
import com.cymeno.treadmill.trainer.model.DailyWorkout;
import com.fitway.skale.trainer.R;

import app.core.DailyWorkoutHost;

import androidx.core.util.Pair;


import java.text.DecimalFormat;
import java.util.List;
import android.view.LayoutInflater;

public class DailyWorkoutAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<DailyWorkout> workouts;
    public DailyWorkoutHost host;
    /**
     * Holds the workout of the most recently bound row; each bind overwrites it.
     */
    public DailyWorkout currentWorkout;

    /**
     * The host is kept for the click handler, which needs it to be a DailyWorkoutActivity.
     */
    public DailyWorkoutAdapter(Context context, List<DailyWorkout> workouts, DailyWorkoutHost host) {
        this.workouts = workouts;
        this.host =  host;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_daily_activity,parent,false);
        return new DailyWorkoutViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        currentWorkout = workouts.get(position);
        ((DailyWorkoutViewHolder)holder).titleView.setText(currentWorkout.getTitle());
        ((DailyWorkoutViewHolder)holder).goalView.setText(currentWorkout.getGoal()+"");
        // Formats the achieved value with at most two decimals and no trailing zeros: 3.456
        // becomes 3.46 and 5.0 becomes 5.
        DecimalFormat decimalFormat = new DecimalFormat("##.##");
        double number = currentWorkout.getDailyAchived();
        ((DailyWorkoutViewHolder)holder).achievedView.setText(decimalFormat.format(number)+"");
        ((DailyWorkoutViewHolder)holder).unitView.setText(currentWorkout.getUnit());
        ((DailyWorkoutViewHolder)holder).iconView.setImageResource(currentWorkout.getImageIcon());
    }



    @Override
    public int getItemCount() {
        return workouts.size();
    }


    public class DailyWorkoutViewHolder extends RecyclerView.ViewHolder  {

        public TextView titleView;
        public TextView goalView;
        public TextView achievedView;
        public TextView unitView;
        public ImageView iconView;
        public ConstraintLayout container;

        /**
         * Finds the row views once per holder and attaches the click listener here, so it is not
         * added again on each bind.
         */
        public DailyWorkoutViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.tvTypeOfActivityTitleExercise);
            goalView = view.findViewById(R.id.tvGoalExercise);
            achievedView = view.findViewById(R.id.tvDailyAchivedExercise);
            unitView = view.findViewById(R.id.tvUnit);
            iconView = view.findViewById(R.id.ivTypeOfActivityExercise);
            container = view.findViewById(R.id.cl);
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at tap time; NO_POSITION (-1) matches none of the cases
                    // below, so such a tap does nothing.
                    int position = getAdapterPosition();
                    // If the host is not a DailyWorkoutActivity, this cast throws
                    // ClassCastException.
                    DailyWorkoutActivity activity = (DailyWorkoutActivity) host;
                    // Each card position opens its own detail screen
                    if (position == 0) {
                        // Position 0 opens exercise details and shares the member name view as a
                        // scene transition element named "name".
                        Intent intent = new Intent(activity, MemberExerciseDetailsActivity.class)
                                .putExtra("member", activity.member);
                        Pair[] pairs = new Pair[1];
                        pairs[0] = new Pair<>(activity.tvName, "name");
                        activity.startActivity(intent, androidx.core.app.ActivityOptionsCompat.makeSceneTransitionAnimation(activity, pairs).toBundle());
                    }
                    if (position == 1) {
                        // Uses the date part before "T" of the activity's current date string,
                        // sent as current_date.
                        String currentDate = activity.currentDate.toString().split("T")[0];
                        Intent intent = new Intent(activity, NutritionActivity.class).putExtra("member", activity.member)
                                .putExtra("current_date", currentDate);
                        Pair[] pairs = new Pair[1];
                        pairs[0] = new Pair<>(activity.tvName, "name");
                        activity.startActivity(intent, androidx.core.app.ActivityOptionsCompat.makeSceneTransitionAnimation(activity, pairs).toBundle());
                    }
                    if (position == 2) {
                        Intent intent = new Intent(activity, MemberStepsDetailsActivity.class)
                                .putExtra("member", activity.member);
                        Pair[] pairs = new Pair[1];
                        pairs[0] = new Pair<>(activity.tvName, "name");
                        activity.startActivity(intent, androidx.core.app.ActivityOptionsCompat.makeSceneTransitionAnimation(activity, pairs).toBundle());
                    }
                    if (position == 3) {
                        Intent intent = new Intent(activity, NewWeightHistoryActivity.class)
                                .putExtra("member", activity.member).putExtra("currentWeight", activity.currentWeight);
                        // Weight history also shares this card's achieved value and title views,
                        // so the next screen can animate them under these transition names.
                        Pair[] pairs = new Pair[3];
                        pairs[0] = new Pair<>(activity.tvName, "name");
                        pairs[1] = new Pair<>(achievedView, "dailyAchived");
                        pairs[2] = new Pair<>(titleView, "typeOfActivityTitle");
                        activity.startActivity(intent, androidx.core.app.ActivityOptionsCompat.makeSceneTransitionAnimation(activity, pairs).toBundle());
                    }
                    // Positions 6 and 7 start without a shared-element transition; they build the
                    // intent from the application context and pass the member id as user_id.
                    if (position == 6) {
                        String currentDate = activity.currentDate.toString().split("T")[0];
                        Context applicationContext = activity.getApplicationContext();
                        int id = activity.member.getId();
                        activity.startActivity(new Intent(applicationContext, MemberWorkoutPlanActivity.class)
                                .putExtra("user_id", id).putExtra("current_date", currentDate));
                    }
                    if (position == 7) {
                        String currentDate = activity.currentDate.toString().split("T")[0];
                        Context applicationContext = activity.getApplicationContext();
                        int id = activity.member.getId();
                        activity.startActivity(new Intent(applicationContext, FitnessTestHistoryActivity.class)
                                .putExtra("user_id", id).putExtra("current_date", currentDate));
                    }
                }
            });

        }
    }

}

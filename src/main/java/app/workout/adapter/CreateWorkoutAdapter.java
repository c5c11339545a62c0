/*
 * Shows each CreateWorkout in the caller's list as a two-line platform row: the workout name on
 * top, and below it the create_workout_details string filled with the sets, repetitions and rest
 * time.
 */
package app.workout.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.model.workoutplanner.createworkout.CreateWorkout;
import com.fitway.skale.trainer.R;

import java.util.List;

/**
 * A weekly plan day's workouts on the create-workout screen: the name, then its sets, repetitions and rest time.
 * Rows come straight from the passed list; the caller notifies this adapter when it adds one.
 */
public class CreateWorkoutAdapter extends RecyclerView.Adapter<CreateWorkoutAdapter.WorkoutViewHolder> {

    /**
     * This is the caller's own list reference. Rows added to it stay hidden until the caller sends
     * a notify call.
     */
    public List<CreateWorkout> workouts;

    public CreateWorkoutAdapter(List<CreateWorkout> workouts) {
        this.workouts = workouts;
    }

    public static class WorkoutViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView, detailsView;

        public WorkoutViewHolder(View view) {
            super(view);
            // text1 and text2 are the two TextViews of android.R.layout.simple_list_item_2, which
            // onCreateViewHolder inflates. Any other layout would leave these fields null.
            nameView = view.findViewById(android.R.id.text1);
            detailsView = view.findViewById(android.R.id.text2);
        }
    }

    @Override
    public WorkoutViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WorkoutViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(WorkoutViewHolder holder, int position) {
        CreateWorkout workout = workouts.get(position);
        holder.nameView.setText(workout.getWorkoutName());
        // The three values fill the resource's format arguments in this order, so the string must
        // declare its placeholders in the same order.
        holder.detailsView.setText(holder.itemView.getContext().getString(R.string.create_workout_details,
                workout.getSets(), workout.getRepetitions(), workout.getRestTime()));
    }

    @Override
    public int getItemCount() {
        // One row per list element, so an empty list shows no rows.
        return workouts.size();
    }
}

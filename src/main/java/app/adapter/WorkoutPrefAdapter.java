/*
 * Fills row_gym_workout_type rows from a gym's WorkoutType list, each with the type's name and an
 * icon that Glide loads from the type's icon value. The adapter only reads the list it is given
 * and never changes it.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cymeno.treadmill.trainer.model.gymname.WorkoutType;
import com.fitway.skale.trainer.R;

import java.util.List;

/**
 * The workout types a gym offers, shown as icon and name chips in the horizontal list of a gym
 * row (GymNameAdapter).
 */
public class WorkoutPrefAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference. The RecyclerView shows changes to this list only after it is notified.
     */
    public List<WorkoutType> workoutTypes;

    public WorkoutPrefAdapter(List<WorkoutType> workoutTypes) {
        this.workoutTypes = workoutTypes;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_gym_workout_type, parent, false);
        return new WorkoutTypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        WorkoutTypeViewHolder viewHolder = (WorkoutTypeViewHolder) holder;
        WorkoutType workoutType = workoutTypes.get(position);
        viewHolder.nameView.setText(workoutType.getWorkout_type());
        // Glide.with(itemView) ties the load to the view's host. into() drops any earlier load on
        // the same ImageView, so a recycled row does not end up with the previous type's icon.
        Glide.with(viewHolder.itemView).load(workoutType.getWorkout_icon()).into(viewHolder.iconView);
    }

    @Override
    public int getItemCount() {
        // The size of the given list; an empty list gives an empty strip.
        return workoutTypes.size();
    }

    public class WorkoutTypeViewHolder extends RecyclerView.ViewHolder {

        public ImageView iconView;
        public TextView nameView;

        public WorkoutTypeViewHolder(@NonNull View itemView) {
            super(itemView);
            // Looked up once per holder and reused for every type bound to this row.
            iconView = itemView.findViewById(R.id.ivWorkoutTypeIcon);
            nameView = itemView.findViewById(R.id.tvWorkoutTypeName);
        }
    }
}

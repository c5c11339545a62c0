/*
 * Shows workout plans by name and forwards every user action on a row to a
 * WeeklyPlanActionListener. Each holder wires four click targets once, in its constructor: the
 * whole row, the share icon, the edit text and the delete text. Each handler reads the item and
 * adapter position at click time, so it follows whatever the holder is currently bound to. Nothing
 * in this adapter changes items or notifies after a click.
 */
package app.workout.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.model.workoutplanner.WorkoutPlannerName.ProgramInfo;
import com.fitway.skale.trainer.R;

import app.core.WeeklyPlanActionListener;
import app.util.StringHelper;

import java.util.List;

public class WorkoutPlanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept by reference; positions passed to the listener index this list.
     */
    public List<ProgramInfo> items;
    public WeeklyPlanActionListener listener;

    public WorkoutPlanAdapter(List<ProgramInfo> items, WeeklyPlanActionListener listener) {
        this.items = items;
        this.listener = listener;
    }

    public class WorkoutPlanViewHolder extends RecyclerView.ViewHolder {
        public TextView planNameView, editView, deleteView;
        public ImageView shareView;
        public WorkoutPlanViewHolder(View view) {
            super(view);
            planNameView = view.findViewById(R.id.tvPlanName);
            shareView = view.findViewById(R.id.ivShare);
            editView = view.findViewById(R.id.tvEdit);
            deleteView = view.findViewById(R.id.tvDelete);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Row taps and edit and delete taps pass both the plan and its position; share
                    // passes only the plan.
                    listener.onPlanClick(items.get(getAdapterPosition()), getAdapterPosition());
                }
            });

            shareView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onAssignPlan(items.get(getAdapterPosition()));
                }
            });

            editView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onEditPlan(items.get(getAdapterPosition()), getAdapterPosition());
                }
            });

            deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onDeletePlan(items.get(getAdapterPosition()), getAdapterPosition());
                }
            });
        }

        final WorkoutPlanAdapter outer() {
            return WorkoutPlanAdapter.this;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = StringHelper.inflate(parent, R.layout.row_all_weekly_plan, parent, false);
        return new WorkoutPlanViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        WorkoutPlanViewHolder holder = (WorkoutPlanViewHolder) viewHolder;
        ProgramInfo model = items.get(position);
        // Only the name is bound; the click targets need no per-bind setup because they look up
        // the item on click.
        holder.planNameView.setText(model.getName());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

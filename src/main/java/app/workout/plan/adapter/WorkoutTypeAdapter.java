/*
 * Shows one row per DataItem, each with its workout type label, a round count for circuits, a
 * nested list built by WorkoutRecyclerAdapter, and edit and delete icons. The owner fills items
 * and sets workoutId. The Row*ClickListener classes turn taps into EventBus events and read
 * workoutId back through the holder's outerAdapter.
 */
package app.workout.plan.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.workout.plan.ui.WorkoutRecyclerAdapter;

import com.cymeno.treadmill.trainer.model.newworkoutplan.perday.DataItem;
import com.fitway.skale.trainer.R;

import app.util.StringHelper;

import java.util.ArrayList;
import java.util.List;

public class WorkoutTypeAdapter extends RecyclerView.Adapter {
    public WorkoutRecyclerAdapter setsAdapter;
    /**
     * The row listeners read this at tap time and send it with every row event, so it must be set
     * before rows can be tapped.
     */
    public String workoutId;

    /**
     * Starts empty; the owner fills or replaces it and must notify the adapter of the change.
     */
    public List<DataItem> items = new ArrayList<>();


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        WorkoutTypeViewHolder holder = (WorkoutTypeViewHolder) viewHolder;

        DataItem item = holder.outerAdapter().items.get(position);


        // Type 1 is Regular, 2 is Circuit with its set count and 3 is Interval; any other value
        // leaves both views as they were.
        if (item.getType() == 1) {
            holder.setCountText.setVisibility(View.GONE);
            holder.typeText.setText("Regular");
        } else {
            if (item.getType() == 2) {
                holder.setCountText.setVisibility(View.VISIBLE);
                // For example, an item with 4 sets shows "4 rounds".
                holder.setCountText.setText(item.getSets() + " rounds");
                holder.typeText.setText("Circuit");
            } else if (item.getType() == 3) {
                holder.setCountText.setVisibility(View.GONE);
                holder.typeText.setText("Interval");
            }
        }

        // New listeners are made on each bind, so a recycled holder's taps act on the item bound
        // now, not the one it showed first.
        holder.typeText.setOnClickListener(new RowSelectClickListener(holder, item));
        holder.editButton.setOnClickListener(new RowEditClickListener(holder, item));
        holder.deleteButton.setOnClickListener(new RowDeleteClickListener(holder, item));
        // Each bind makes a fresh nested adapter for this item, and the field keeps only the last
        // one made.
        holder.outerAdapter().setsAdapter = new WorkoutRecyclerAdapter(item);
        holder.setWorkoutList.setAdapter(holder.outerAdapter().setsAdapter);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WorkoutTypeViewHolder(StringHelper.inflate(parent, R.layout.row_set_of_workout_type, parent, false));
    }


    public class WorkoutTypeViewHolder extends RecyclerView.ViewHolder {
        public TextView typeText;
        public TextView setCountText;
        public RecyclerView setWorkoutList;
        public ImageView editButton;
        public ImageView deleteButton;

        public WorkoutTypeViewHolder(final View view) {
            super(view);
            typeText = (TextView) view.findViewById(R.id.tvType);
            setCountText = (TextView) view.findViewById(R.id.tvSet);
            setWorkoutList = (RecyclerView) view.findViewById(R.id.rvSetWorkout);
            editButton = (ImageView) view.findViewById(R.id.ivEdit);
            deleteButton = (ImageView) view.findViewById(R.id.ivDelete);
        }

        // Adaptador ao qual este holder pertence.
        WorkoutTypeAdapter outerAdapter() {
            return WorkoutTypeAdapter.this;
        }
    }
}

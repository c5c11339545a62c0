/*
 * Lists workout entries as rows labelled by type, each with a nested list of its sets. Binding a
 * row fills the type text and shows a rounds count only for circuits. It also gives the nested
 * RecyclerView a new WorkoutRecyclerAdapter for that entry and attaches new edit and delete
 * listeners that carry the holder and entry. The caller fills items and must notify the adapter
 * after changing the list.
 */
package app.workout.plan.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.model.newworkoutplan.perday.DataItem;
import com.fitway.skale.trainer.R;

import app.util.StringHelper;

import java.util.ArrayList;
import java.util.List;

public class WorkoutItemAdapter extends RecyclerView.Adapter {

    /**
     * Replaced on every bind, so it points at the adapter of the most recently bound row rather
     * than any particular row.
     */
    public WorkoutRecyclerAdapter setsAdapter;
    /**
     * Starts empty, so no rows show until the caller fills it.
     */
    public List<DataItem> items = new ArrayList<>();
    public int position;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = StringHelper.inflate(parent, R.layout.row_set_of_workout_type, parent, false);
        return new WorkoutItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WorkoutItemHolder viewHolder = ((WorkoutItemHolder) holder);
        DataItem item = items.get(position);
        // Types other than 1, 2 and 3 set nothing here, so a recycled holder keeps the previous
        // row's label and rounds text.
        if (item.getType() == 1) {
            viewHolder.setsText.setVisibility(View.GONE);
            viewHolder.typeText.setText("Regular");
        } else if (item.getType() == 2) {
            viewHolder.setsText.setVisibility(View.VISIBLE);
            // For example, getSets() of 3 reads "3 rounds".
            viewHolder.setsText.setText(item.getSets() + " rounds");
            viewHolder.typeText.setText("Circuit");
        } else if (item.getType() == 3) {
            viewHolder.setsText.setVisibility(View.GONE);
            viewHolder.typeText.setText("Interval");
        }
        // New listeners are built on each bind, so each one carries the entry this holder now
        // shows rather than one from before recycling.
        viewHolder.editButton.setOnClickListener(new WorkoutSelectListener(viewHolder,item));
        viewHolder.deleteButton.setOnClickListener(new WorkoutTapListener(viewHolder,item));
        // A new nested adapter on each bind keeps each row's set list tied to its own entry.
        setsAdapter = new WorkoutRecyclerAdapter(item);
        viewHolder.setsRecycler.setAdapter(setsAdapter);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class WorkoutItemHolder extends RecyclerView.ViewHolder {
        public TextView typeText;
        public TextView setsText;
        public RecyclerView setsRecycler;
        public ImageView editButton;
        public ImageView deleteButton;
        /** The adapter that made this row; its position field holds the day the rows belong to. */
        public final WorkoutItemAdapter adapter = WorkoutItemAdapter.this;

        public WorkoutItemHolder(View view) {
            super(view);
            typeText = view.findViewById(R.id.tvType);
            setsText = view.findViewById(R.id.tvSet);
            setsRecycler = view.findViewById(R.id.rvSetWorkout);
            editButton = view.findViewById(R.id.ivEdit);
            deleteButton = view.findViewById(R.id.ivDelete);
        }
    }
}

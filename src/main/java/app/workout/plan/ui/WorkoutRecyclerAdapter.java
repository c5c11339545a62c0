/*
 * Shows one DataItem's workouts as a read-only RecyclerView list, choosing one of four row layouts
 * for each position. getItemViewType sends any workout with id 0 to the rest layout; otherwise it
 * uses the DataItem's type: 1 regular, 2 circuit, anything else interval. onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder fills it and loads the thumbnail through a
 * Glide request with DATA disk caching. Every holder hides its checkbox and drag handle, so rows
 * here cannot be selected or dragged.
 */
package app.workout.plan.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cymeno.treadmill.trainer.model.newworkoutplan.perday.DataItem;
import com.cymeno.treadmill.trainer.model.newworkoutplan.perday.WorkoutsItem;
import com.fitway.skale.trainer.R;
import app.trainer.util.UserSession;

import java.util.List;

public class WorkoutRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * May be null, in which case getItemCount reports 0 and no row is bound.
     */
    public List<WorkoutsItem> items;
    /**
     * Holds the DataItem's type, set once in the constructor, and decides the layout of every row
     * that is not a rest row.
     */
    public int viewType = -1;

    /**
     * Reads the list and the type once, so a later change to the DataItem's type is not picked up.
     */
    public WorkoutRecyclerAdapter(DataItem item) {
        this.items = item.getWorkouts();
        this.viewType = item.getType();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Ids are plain positions, so an item's id changes when rows shift.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * The rest check comes first: a workout id of 0 gives 0 whatever the list type. For example,
     * type 2 with workout ids 12, 0, 9 gives view types 2, 0, 2.
     */
    @Override
    public int getItemViewType(int position) {
        if (items.get(position).getWorkoutId() == 0)
            return 0;
        else if (viewType == 1)
            return 1;
        else if (viewType == 2)
            return 2;
        // Any type other than 1 or 2 falls through to the interval layout, 3.
        return 3;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent, int viewType
    ) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // This viewType is the parameter from getItemViewType, which shadows the field of the same
        // name.
        if (viewType == 0) {
            View rest = layoutInflater.inflate(R.layout.row_rest_workout,
                    parent, false);
            return new RestViewHolder(rest);
        } else if (viewType == 1) {
            View regular = layoutInflater.inflate(R.layout.row_regular_workout,
                    parent, false);
            return new RegularViewHolder(regular);
        } else if (viewType == 2) {
            View circuit = layoutInflater.inflate(R.layout.row_circuit_workout,
                    parent, false);
            return new CircuitViewHolder(circuit);
        }
        View interval = layoutInflater.inflate(R.layout.row_interval_workout,
                parent, false);
        return new IntervalViewHolder(interval);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every row type uses the same DATA strategy, which caches the fetched source data on
        // disk.
        DiskCacheStrategy options = DiskCacheStrategy.DATA;
        // Switching on holder.getItemViewType keeps each cast below in line with the holder that
        // onCreateViewHolder built for that type.
        switch (holder.getItemViewType()) {

            case 0: {
                RestViewHolder restHolder = (RestViewHolder) holder;
                WorkoutsItem item = items.get(position);
                restHolder.titleView.setText("Rest");
                // This first text is always replaced by one of the two branches below.
                restHolder.restTimeView.setText("" + item.getRestTime());
                // Rest times up to 90 are shown with an s suffix, and larger ones are divided by
                // 60 and shown with an m suffix; a value of exactly 90 shows 90 s.
                if (item.getRestTime() <= 90) {
                    restHolder.restTimeView.setText(item.getRestTime() + " s");
                } else {
                    restHolder.restTimeView
                            .setText(item.getRestTime() / 60 + " m");
                }

                // Rest rows load their image with the same placeholder and cache setting as the
                // other rows.
                UserSession.getRequestManagerForView(restHolder.itemView)
                        .asBitmap().load(item.getImageUrl())
                        .placeholder(R.drawable.ic_logo)
                        .diskCacheStrategy(options)
                        .into(restHolder.thumbnailView);
                break;
            }
            case 1: {
                RegularViewHolder regularHolder = (RegularViewHolder) holder;
                WorkoutsItem item = items.get(position);
                regularHolder.workoutName.setText(item.getWorkoutName());
                regularHolder.target.setText(item.getTarget());
                // Regular rows are the only ones that show a set count.
                regularHolder.sets.setText(item.getSets() + " sets");
                regularHolder.restTime.setText(item.getRestTime() + " s");
                UserSession.getRequestManagerForView(regularHolder.itemView)
                        .asBitmap().load(item.getImageUrl())
                        .placeholder(R.drawable.ic_logo)
                        .diskCacheStrategy(options)
                        .into(regularHolder.thumbnail);
                break;
            }
            case 2: {
                CircuitViewHolder circuitHolder = (CircuitViewHolder) holder;
                WorkoutsItem item = items.get(position);
                circuitHolder.workoutName.setText(item.getWorkoutName());
                circuitHolder.target.setText(item.getTarget());
                // Circuit rows have no sets field, only name, target and rest time.
                circuitHolder.restTime.setText(item.getRestTime() + " s");
                UserSession.getRequestManagerForView(circuitHolder.itemView)
                        .asBitmap().load(item.getImageUrl())
                        .placeholder(R.drawable.ic_logo)
                        .diskCacheStrategy(options)
                        .into(circuitHolder.thumbnail);
                break;
            }
            case 3: {
                IntervalViewHolder intervalHolder = (IntervalViewHolder) holder;
                WorkoutsItem item = items.get(position);
                intervalHolder.target.setText(item.getTarget());
                intervalHolder.workoutName.setText(item.getWorkoutName());
                // Only interval rows show a time value, and it is set as text with no unit.
                intervalHolder.time.setText("" + item.getTime());
                intervalHolder.restTime.setText(item.getRestTime() + " s");
                UserSession.getRequestManagerForView(intervalHolder.itemView)
                        .asBitmap()
                        .load(item.getImageUrl())
                        .placeholder(R.drawable.ic_logo)
                        .diskCacheStrategy(options)
                        .into(intervalHolder.thumbnail);
                break;
            }
        }
    }

    /**
     * Finds the rest row's views once, when the holder is created, and hides the checkbox and drag
     * handle, leaving title, rest time and thumbnail. It is an inner class, so each holder keeps a
     * reference to its adapter.
     */
    public class RestViewHolder extends RecyclerView.ViewHolder {
        public android.widget.TextView titleView;
        public TextView restTimeView;
        public android.widget.CheckBox checkBox;
        public android.widget.ImageView thumbnailView;
        public android.widget.ImageView dragView;

        public RestViewHolder(
                View itemView
        ) {
            super(itemView);

            titleView = itemView.findViewById(R.id.tvWorkoutName);
            restTimeView = itemView.findViewById(R.id.tvRestTime);
            checkBox = itemView.findViewById(R.id.checkBox);
            thumbnailView = itemView.findViewById(R.id.ivThumbnail);
            checkBox.setVisibility(View.GONE);
            dragView = itemView.findViewById(R.id.ivDrag);
            dragView.setVisibility(View.GONE);
        }

    }

    /**
     * Finds the regular row's views once and hides its checkbox and drag handle, so name, target,
     * sets, rest time and thumbnail remain.
     */
    public class RegularViewHolder extends RecyclerView.ViewHolder {
        public TextView workoutName;
        public TextView sets;
        public TextView target;
        public TextView restTime;
        public CheckBox checkBox;
        public ImageView thumbnail;
        public ImageView dragHandle;

        public RegularViewHolder(View itemView) {
            super(itemView);
            workoutName = itemView.findViewById(R.id.tvWorkoutName);
            target = itemView.findViewById(R.id.tvTarget);
            sets = itemView.findViewById(R.id.tvSet);
            restTime = itemView.findViewById(R.id.tvRestTime);
            checkBox = itemView.findViewById(R.id.checkBox);
            checkBox.setVisibility(View.GONE);
            thumbnail = itemView.findViewById(R.id.ivThumbnail);
            dragHandle = itemView.findViewById(R.id.ivDrag);
            dragHandle.setVisibility(View.GONE);
        }
    }

    /**
     * Finds the circuit row's views once and hides its checkbox and drag handle, leaving name,
     * target, rest time and thumbnail.
     */
    public class CircuitViewHolder extends RecyclerView.ViewHolder {
        public TextView workoutName;
        public TextView target;
        public TextView restTime;
        public CheckBox checkBox;
        public ImageView thumbnail;
        public ImageView dragHandle;


        public CircuitViewHolder(
                View itemView

        ) {
            super(itemView);
            workoutName = itemView.findViewById(R.id.tvWorkoutName);
            target = itemView.findViewById(R.id.tvTarget);
            restTime = itemView.findViewById(R.id.tvRestTime);
            checkBox = itemView.findViewById(R.id.checkBox);
            checkBox.setVisibility(View.GONE);
            thumbnail = itemView.findViewById(R.id.ivThumbnail);
            dragHandle = itemView.findViewById(R.id.ivDrag);
            dragHandle.setVisibility(View.GONE);
        }

    }

    /**
     * Finds the interval row's views once, including the time field that only this layout has, and
     * hides its checkbox and drag handle.
     */
    public class IntervalViewHolder extends RecyclerView.ViewHolder {
        public TextView workoutName;
        public TextView target;
        public TextView restTime;
        public TextView time;
        public CheckBox checkBox;
        public ImageView thumbnail;
        public ImageView dragHandle;

        public IntervalViewHolder(
                View itemView
        ) {
            super(itemView);
            workoutName = itemView.findViewById(R.id.tvWorkoutName);
            target = itemView.findViewById(R.id.tvTarget);
            time = itemView.findViewById(R.id.tvTime);
            restTime = itemView.findViewById(R.id.tvRestTime);
            checkBox = itemView.findViewById(R.id.checkBox);
            checkBox.setVisibility(View.GONE);
            thumbnail = itemView.findViewById(R.id.ivThumbnail);
            dragHandle = itemView.findViewById(R.id.ivDrag);
            dragHandle.setVisibility(View.GONE);

        }

    }

}

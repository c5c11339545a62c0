/*
 * Shows day numbers as "Day N" rows and keeps one tapped row highlighted. A tap records the row
 * position in selectedDay and copies that row's day number into the NewWorkoutPlanActivity passed
 * as the listener. It then rebinds every row so the grey background moves to the tapped row.
 */
package app.workout.plan.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.activity.newworkoutplan.NewWorkoutPlanActivity;
import com.fitway.skale.trainer.R;

import app.util.StringHelper;

import java.util.List;

public class DayListAdapter extends RecyclerView.Adapter {

    /**
     * Day numbers indexed by adapter position. The list passed in is kept by reference, so changes
     * to it appear after the next notify call.
     */
    public List<Integer> days;
    public DaySelectListener listener = null;

    /**
     * -1 matches no position, so no row is highlighted before the first tap. The constructor
     * leaves this field as it is.
     */
    public int selectedDay = -1;

    public DayListAdapter(int selectedDay, List<Integer> days, DaySelectListener listener) {
        this.days = days;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = StringHelper.inflate(parent, R.layout.item_day_dublicate, parent, false);
        return new DayViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DayViewHolder viewHolder = (DayViewHolder) holder;
        // The highlight compares row positions, not day values.
        if (position == selectedDay) {
            viewHolder.dayLayout.setBackgroundColor(viewHolder.itemView.getContext().getResources().getColor(R.color.grey_400));
        } else
            viewHolder.dayLayout.setBackgroundColor(viewHolder.itemView.getContext().getResources().getColor(R.color.white));
        // For example, with days [1, 3], position 1 reads "Day 3".
        viewHolder.dayText.setText(StringHelper.newBuilder("Day ").append(days.get(position)).toString());
    }

    @Override
    public int getItemCount() {
        return days.size();
    }

    public class DayViewHolder extends RecyclerView.ViewHolder {
        public TextView dayText;
        public ConstraintLayout dayLayout;

        public DayViewHolder(View view) {
            super(view);
            dayText = view.findViewById(R.id.tvDays);
            dayLayout = view.findViewById(R.id.cl);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedDay = getAdapterPosition();
                    // The listener is expected to be the plan screen itself
                    ((NewWorkoutPlanActivity) listener).selectedDayIndex = days.get(getAdapterPosition());
                    // A full rebind lets the previously grey row repaint white.
                    notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Marker type with no methods. The click handler casts the listener to NewWorkoutPlanActivity,
     * so a listener of any other class throws ClassCastException on the first tap.
     */
    public interface DaySelectListener {
    }
}

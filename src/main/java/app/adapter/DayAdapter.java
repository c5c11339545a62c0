/*
 * Shows a list of day labels, "Day 1", "Day 2" and so on, one per entry in the days list, and
 * reports taps to an OnDayClickListener as a 1-based day number. Each bind attaches a
 * DayClickListener, which reaches this adapter's listener through the holder.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fitway.skale.trainer.R;


import java.util.List;
import android.view.LayoutInflater;

public class DayAdapter extends RecyclerView.Adapter<DayAdapter.DayViewHolder> {
    public List<String> days;

    public OnDayClickListener listener;

    public DayAdapter(List<String> days, Context context, OnDayClickListener listener) {
        this.days = days;
        this.listener = listener;
    }

    @Override
    public DayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_number_of_bikes, parent, false);
        return new DayViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DayViewHolder holder, int position) {
        // The label comes from the position, not from the list entry: position 0 shows "Day 1".
        holder.dayText.setText(new StringBuilder("Day ").append(position + 1).toString());

    // A new listener is attached on every bind and replaces the previous one.
    holder.dayText.setOnClickListener(new DayClickListener(holder));
    }


    @Override
    public int getItemCount() {
        return days.size();
    }

    public class DayViewHolder extends RecyclerView.ViewHolder {
        public TextView dayText;

        public DayViewHolder(View itemView) {
            super(itemView);
            dayText = itemView.findViewById(R.id.tvNumber);
            ConstraintLayout cardView = itemView.findViewById(R.id.llNumber);;
        }

        /**
         * Lets the separate DayClickListener class reach the enclosing adapter and its listener.
         */
        DayAdapter getAdapter() {
            return DayAdapter.this;
        }
    }

    /**
     * Receives the 1-based day number of the tapped row.
     */
    public interface OnDayClickListener {
        void onDayClick(int day);
    }


}

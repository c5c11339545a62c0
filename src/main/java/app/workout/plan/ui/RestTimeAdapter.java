/*
 * Turns a list of integer rest times into rows of a RecyclerView, one per value, with each row's
 * label built from the value and a RestTimeItemClickListener attached. RecyclerView drives it by
 * calling onCreateViewHolder to inflate a row and onBindViewHolder to fill it. The list is shared
 * by reference and is not copied.
 */
package app.workout.plan.ui;

import app.util.StringHelper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fitway.skale.trainer.R;

import java.util.List;

/**
 * Simple adapter listing rest time options.
 */
public class RestTimeAdapter extends RecyclerView.Adapter {

    public List<Integer> restTimes;
    public RestTimeAdapterListener listener = null;

    public RestTimeAdapter(List<Integer> restTimes) {
        this.restTimes = restTimes;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RestTimeViewHolder viewHolder = (RestTimeViewHolder) holder;
        int time = restTimes.get(position);
        // Values up to 90 show as seconds, larger ones as whole minutes by integer division: 90
        // gives "90 s", 120 gives "2 m", 150 also gives "2 m".
        if (time <= 90) {
            viewHolder.timeLabel.setText(time + " s");
        } else {
            viewHolder.timeLabel.setText(time / 60 + " m");
        }

        // A fresh listener is attached on every bind, so a recycled row never keeps its old time.
        viewHolder.timeLabel.setOnClickListener(new RestTimeItemClickListener(viewHolder, time));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = StringHelper.inflate(parent, R.layout.row_rest_time, parent, false);
        return new RestTimeViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return restTimes.size();
    }

    public class RestTimeViewHolder extends RecyclerView.ViewHolder {
        public TextView timeLabel;

        public RestTimeViewHolder(View itemView) {
            super(itemView);
            timeLabel = (TextView) itemView.findViewById(R.id.tvTime);
        }

        // Adapter that created this holder.
        RestTimeAdapter getAdapter() {
            // Works because the holder is an inner, non-static class tied to its adapter.
            return RestTimeAdapter.this;
        }
    }

    public interface RestTimeAdapterListener {
    }
}

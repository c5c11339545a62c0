/*
 * Lists weight and body-fat readings and opens a detail screen when a row is tapped. Binding
 * formats each BodyParameter's weight, fat and creation time. A tap treats the listener as the
 * NewWeightHistoryActivity and picks the matching entry from that activity's weights list. It then
 * starts MemberWeightDetailsActivity with a shared-element transition.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.activity.MemberWeightDetailsActivity;
import com.cymeno.treadmill.trainer.activity.NewWeightHistoryActivity;
import com.cymeno.treadmill.trainer.model.weighthistory.BodyParameter;
import com.fitway.skale.trainer.R;

import androidx.core.util.Pair;

import app.util.WeightHistoryListener;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import android.view.LayoutInflater;

public class WeightHistoryAdapter extends RecyclerView.Adapter {
    public List<BodyParameter> parameters;
    public WeightHistoryListener listener;
    /**
     * Both this and timeFormat are overwritten on each bind and describe only the last row bound.
     */
    public BodyParameter currentParameter;
    public SimpleDateFormat timeFormat;

    public WeightHistoryAdapter(List<BodyParameter> parameters, WeightHistoryListener listener) {
        this.parameters = parameters;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WeightViewHolder weightViewHolder = (WeightViewHolder) holder;
        currentParameter = parameters.get(position);

        // Formats in the device's default time zone and locale with a 12-hour clock, so splitting
        // on spaces gives date, time and the AM/PM marker; the time line joins the last two again.
        timeFormat = new SimpleDateFormat("dd-MM-yyyy hh:mm a");
        String timeParts[] = timeFormat.format(currentParameter.getLocalCreated()).split(" ");

        // ##.## keeps at most two decimals, drops trailing zeros and does not cap the whole part:
        // 72.458 becomes 72.46, 70.0 becomes 70 and 105.5 stays 105.5.
        weightViewHolder.weightText.setText(new DecimalFormat("##.##").format(currentParameter.getWeight()) + " Kg");
        weightViewHolder.fatText.setText(new DecimalFormat("##.##").format(currentParameter.getBodyFat()) + " %");
        weightViewHolder.dateText.setText(timeParts[0]);
        weightViewHolder.timeText.setText(timeParts[1] + " " + timeParts[2]);

    }


    @Override
    public WeightViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WeightViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_weight_history, parent, false));
    }

    @Override
    public int getItemCount() {
        return parameters.size();
    }


    public class WeightViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView weightText;
        public TextView fatText;
        public TextView dateText;
        public TextView timeText;

        public WeightViewHolder(final View view) {
            super(view);
            weightText = (TextView) view.findViewById(R.id.tvWeight);
            fatText = (TextView) view.findViewById(R.id.tvFat);
            dateText = (TextView) view.findViewById(R.id.tvDate);
            timeText = (TextView) view.findViewById(R.id.tvTime);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View itemView) {
            WeightHistoryListener historyListener = WeightHistoryAdapter.this.listener;
            // This position indexes the activity's weights list, not this adapter's parameters, so
            // the two lists must be in the same order.
            int position = getAdapterPosition();
            TextView weightText = this.weightText;
            // Throws ClassCastException unless the listener passed to the constructor was a
            // NewWeightHistoryActivity.
            NewWeightHistoryActivity activity = (NewWeightHistoryActivity) historyListener;
            // Stored on the activity before the intent is built, so the currentWeight extra
            // carries this row's entry.
            activity.currentWeight = activity.weights.get(position);
            Intent intent = new Intent(activity, MemberWeightDetailsActivity.class).putExtra("member", activity.member)
                    .putExtra("currentWeight", activity.currentWeight);
            // Abre os detalhes com transição compartilhada do nome e do peso.
            Pair[] pairs = new Pair[2];
            TextView nameText = activity.gymNameView;
            // The second value of each pair is the shared element name that the detail screen's
            // views must carry for the transition to match.
            pairs[0] = new Pair<>(nameText, "name");
            pairs[1] = new Pair<>(weightText, "weight");
            activity.startActivity(intent, androidx.core.app.ActivityOptionsCompat.makeSceneTransitionAnimation(activity, pairs).toBundle());
        }

    }
}

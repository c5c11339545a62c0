/*
 * Lists past fitness tests by name and creation date. Tapping a row starts HistoryViewActivity
 * with that row's DataItem as the program_info extra. The activity is started from the listener,
 * which must be a FitnessTestHistoryActivity.
 */
package app.fitnesstest.x2;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.activity.fitnesstest.FitnessTestHistoryActivity;
import com.cymeno.treadmill.trainer.activity.fitnesstest.HistoryViewActivity;
import com.cymeno.treadmill.trainer.model.fitnesstest.fitnesstesthistory.DataItem;
import com.fitway.skale.trainer.R;

import java.util.List;

public class FitnessTestHistoryAdapter extends RecyclerView.Adapter {
    /**
     * Rows index into this list by their bound position.
     */
    public List<DataItem> items;
    public HistoryListener listener;

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public FitnessTestHistoryAdapter(List<DataItem> items, HistoryListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HistoryViewHolder historyViewHolder = (HistoryViewHolder) holder;
        historyViewHolder.nameView.setText(historyViewHolder.outer().items.get(position).getName());
        String created = historyViewHolder.outer().items.get(position).getCreated();
        // split takes a regex, and the text before the first T becomes the date. A value shaped
        // like yyyy-MM-ddTHH:mm shows as yyyy-MM-dd; a value with no T is shown unchanged.
        String[] split = created.split("T");
        historyViewHolder.dateView.setText(split[0]);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_fitness_test_history, parent, false);
        return new HistoryViewHolder(view);
    }
    
    /**
     * Inner, not static, so the click handler can reach items and listener through outer().
     */
    public class HistoryViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;
        public TextView dateView;

        public HistoryViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.tvTestName);
            dateView = view.findViewById(R.id.tvDate);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, not captured at bind time, so it
                    // reflects the row's current place.
                    DataItem item = outer().items.get(getAbsoluteAdapterPosition());
                    // The listener is cast to the activity to start the next screen, so it must be
                    // a FitnessTestHistoryActivity.
                    Activity activity = (FitnessTestHistoryActivity) outer().listener;
                    // putExtra accepts only Serializable or Parcelable objects here, so DataItem
                    // must be one of them.
                    activity.startActivity(new Intent(activity.getApplicationContext(), HistoryViewActivity.class)
                            .putExtra("program_info", item));
                }
            });
        }

        final FitnessTestHistoryAdapter outer() {
            return FitnessTestHistoryAdapter.this;
        }
    }

    public interface HistoryListener {
    }
}

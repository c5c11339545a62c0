/*
 * Feeds a RecyclerView with one row per weight reading. onCreateViewHolder inflates a row, and its
 * holder looks up the name, value and arrow views once. onBindViewHolder then fills those views
 * for a given position. Whether the arrow shows, and which way it points, comes from comparing the
 * reading's value with the value stored under the same name in previousValues. member and context
 * are stored but never read in this class.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.cymeno.treadmill.trainer.model.weighthistory.MemberWeightInfo;
import com.fitway.skale.trainer.R;

import java.util.HashMap;
import java.util.List;

/**
 * The readings of the weighing just taken, one row each, with an arrow up or down when the
 * member's last stored reading of the same name (previousValues, name to value) differs.
 */
public class WeighingReadingsAdapter extends RecyclerView.Adapter<WeighingReadingsAdapter.ReadingViewHolder> {
    /**
     * Held by reference and never copied. If the list changes, the RecyclerView must be notified
     * before it redraws.
     */
    public List<MemberWeightInfo> items;
    public Member member;
    public Context context;
    /**
     * Keyed by reading name. It may be null, in which case every row is shown without an arrow.
     */
    public HashMap<String, String> previousValues;

    public WeighingReadingsAdapter(List<MemberWeightInfo> items, Member member, Context context, HashMap<String, String> previousValues) {
        this.items = items;
        this.member = member;
        this.context = context;
        this.previousValues = previousValues;
    }

    @Override
    public ReadingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_member_weight_info, parent, false);
        return new ReadingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ReadingViewHolder holder, int position) {
        MemberWeightInfo info = items.get(position);
        holder.nameView.setText(info.getName());
        holder.valueView.setText(info.getValue());
        // A null map, or a map with no entry for this name, leaves previous null, so change stays
        // 0 and the arrow is hidden.
        String previous = previousValues == null ? null : previousValues.get(info.getName());
        int change = 0;
        try {
            if (previous != null) {
                // Both strings are parsed as doubles, and Double.compare returns a negative, zero
                // or positive int. Example: a value of 72.4 against a previous 73.0 gives a
                // negative result, so the arrow is shown and turned 180 degrees.
                change = Double.compare(Double.parseDouble(info.getValue()), Double.parseDouble(previous));
            }
        } catch (NumberFormatException e) {
            // If either side is not a number, the row counts as unchanged. A bad value then hides
            // the arrow instead of throwing while the row binds.
            change = 0;
        }
        // Visibility and rotation are both set on every bind because holders are reused. Without
        // this, a recycled row could keep the arrow of the row it showed before.
        holder.arrowView.setVisibility(change == 0 ? View.GONE : View.VISIBLE);
        holder.arrowView.setRotation(change < 0 ? 180f : 0f);
    }

    @Override
    public int getItemCount() {
        // items must not be null, since size() is called on it directly.
        return items.size();
    }

    public static class ReadingViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final TextView valueView;
        public final ImageView arrowView;

        public ReadingViewHolder(View itemView) {
            super(itemView);
            // The reading name goes into the view with id tvGymName. findViewById returns null for
            // any id missing from row_member_weight_info, and the bind would then fail on it.
            nameView = itemView.findViewById(R.id.tvGymName);
            valueView = itemView.findViewById(R.id.tvValue);
            arrowView = itemView.findViewById(R.id.ivUpAndDown);
        }
    }
}

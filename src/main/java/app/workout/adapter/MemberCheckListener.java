/*
 * Records a member's check mark in the adapter's checkedStates under the member's id, looking that
 * member up in filteredMembers by the holder's adapter position when the box changes, so a
 * recycled holder updates the member it currently shows.
 */
package app.workout.adapter;

import android.util.SparseBooleanArray;
import android.widget.CompoundButton;

public class MemberCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final MemberAdapter.MemberViewHolder holder;

    public MemberCheckListener(MemberAdapter.MemberViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (holder.checkBox.isChecked()) {
            holder.outer().checkedStates.put(holder.outer().filteredMembers.get(holder.getAdapterPosition()).getId(), true);
        }
        else {
            holder.outer().checkedStates.put(holder.outer().filteredMembers.get(holder.getAdapterPosition()).getId(), false);
        }
    }
}

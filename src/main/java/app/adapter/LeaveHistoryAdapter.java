/*
 * Lists leave requests, one row per LeaveDetails, using a NutritionChipBinding inflated from
 * row_personal_leave_history. onBindViewHolder maps the numeric status to a chip label and formats
 * the creation timestamp through ErrorHandler. It then copies the start and end dates, the start
 * and end times and the reason into the row's text views.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.NutritionChipBinding;
import app.core.ErrorHandler;

import com.cymeno.treadmill.trainer.model.leavehistory.LeaveDetails;
import com.fitway.skale.trainer.R;

import java.util.List;

public class LeaveHistoryAdapter
        extends RecyclerView.Adapter {

    public List<LeaveDetails> leaves;
    /**
     * This scratch array is overwritten on every bind; it only carries the split apply date from
     * one line to the next.
     */
    public String applyDateParts[];

    public LeaveHistoryAdapter(List<LeaveDetails> leaves) {
        this.leaves = leaves;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        NutritionChipBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_personal_leave_history, parent, false);
        return new LeaveHistoryViewHolder(viewDataBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LeaveHistoryViewHolder viewHolder = (LeaveHistoryViewHolder) holder;
        // Only statuses 0, 1 and 2 set a chip label; any other value sets no text.
        if (leaves.get(position).getStatus() == 0)
            viewHolder.binding.chip.setText("REQUEST SENT");
        else if (leaves.get(position).getStatus() == 1)
            viewHolder.binding.chip.setText("REQUEST APPROVED");
        else if (leaves.get(position).getStatus() == 2)
            viewHolder.binding.chip.setText("REQUEST REJECTED");

        // getCreated must hold text that Long.parseLong accepts, or a NumberFormatException is
        // thrown. The formatted result is split on spaces and its first two parts are shown, so it
        // needs at least two space-separated parts.
        applyDateParts =  ErrorHandler.formatTimestamp(Long.parseLong(leaves.get(position).getCreated())).split(" ");
        viewHolder.binding.proteinText.setText("Apply Date : " + applyDateParts[0] + " " + applyDateParts[1]);
        // The view names don't match their content: notesText gets the start date, fatText the end
        // date, nameText and calorieText the start and end times, and carbsText the reason.
        viewHolder.binding.notesText.setText(leaves.get(position).getStartDate());
        viewHolder.binding.fatText.setText(leaves.get(position).getEndDate());
        viewHolder.binding.nameText.setText(leaves.get(position).getStartTime());
        viewHolder.binding.calorieText.setText(leaves.get(position).getEndTime());
        viewHolder.binding.carbsText.setText(leaves.get(position).getReason());

    }

    @Override
    public int getItemCount() {
        return leaves.size();
    }

    /**
     * Holds the row binding so that binds reach the chip and text views directly.
     */
    public class LeaveHistoryViewHolder extends RecyclerView.ViewHolder {

        public NutritionChipBinding binding;

        public LeaveHistoryViewHolder(NutritionChipBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}

package app.nutrition.handlers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.model.nutritionplan.create.NutritionInfo;
import com.fitway.skale.trainer.R;

import app.core.WeeklyPlanActionListener;

import java.util.List;

/**
 * Adapter for the list of nutrition plans in the weekly view.
 */
public class WeeklyPlanAdapter extends RecyclerView.Adapter {

    public List<NutritionInfo> items;
    public WeeklyPlanActionListener listener;

    public WeeklyPlanAdapter(List<NutritionInfo> list, WeeklyPlanActionListener weeklyPlanActionListener) {
        // The list is held by reference, so changes made by the caller show up at the next bind.
        this.items=list;
        this.listener=weeklyPlanActionListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_all_weekly_plan, viewGroup, false);
        return new WeeklyPlanViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        WeeklyPlanViewHolder holder = (WeeklyPlanViewHolder) viewHolder;
        NutritionInfo item = items.get(i);
        // Only the name is set here; the click listeners are set once in the view holder and read
        // the item when clicked.
        holder.name.setText(item.getName());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The screen has already taken the plan out of the list it shares with this adapter; this only
     * tells the list that the row at position is gone.
     */
    public void removeAt(int position) {
        notifyItemRemoved(position);
    }

    /**
     * ViewHolder for the weekly plan item.
     */
    public class WeeklyPlanViewHolder extends RecyclerView.ViewHolder {
        public TextView name; // TextView for the plan name
        public TextView editButton; // TextView for the edit button
        public TextView deleteButton; // TextView for the delete button
        public ImageView shareButton; // ImageView for the share button

        public WeeklyPlanViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.tvPlanName); // TextView for the plan name
            shareButton = (ImageView) itemView.findViewById(R.id.ivShare); // ImageView for the share button
            editButton = (TextView) itemView.findViewById(R.id.tvEdit); // TextView for the edit button
            deleteButton = (TextView) itemView.findViewById(R.id.tvDelete); // TextView for the delete button
            // Set click listener for the entire item view
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The item is read from items when the tap happens, not when the row was
                    // bound, so it matches the current list.
                    listener.onPlanClick(items.get(getAdapterPosition()), getAdapterPosition()); // Call the onPlanClick method of the listener with the clicked item and position
                }
            });
            // Set click listener for the share button
            shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Share passes only the item; the other actions also pass the index.
                    listener.onAssignPlan(items.get(getAdapterPosition())); // Call the onShareClick method of the listener with the clicked item
                }
            });
            // Set click listener for the edit button
            editButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Edit passes both the item and its index in the list.
                    listener.onEditPlan(items.get(getAdapterPosition()), getAdapterPosition()); // Call the onEditClick method of the listener with the clicked item and position
                }
            });
            // Set click listener for the delete button
            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Delete passes both the item and its index in the list.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    listener.onDeletePlan(items.get(position), position); // Call the onDeleteClick method of the listener with the clicked item and position
                }
            });
        }
    }

}

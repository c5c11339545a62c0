/*
 * Shows meal items as RecyclerView rows with a name and a checkbox, and each row's checked state
 * mirrors whether its item is in selectedItems. Binding sets the title and the checkbox, then
 * attaches a MealCheckListener that writes later checkbox changes back into selectedItems.
 */
package app.nutrition.handlers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.StringHelper;
import com.cymeno.treadmill.trainer.model.nutritionplan.assign.MealItem;
import com.fitway.skale.trainer.R;

import java.util.List;

public class MealItemAdapter extends RecyclerView.Adapter {

    public List<MealItem> items;
    /**
     * Shared with the caller. contains and remove match items by MealItem equality.
     */
    public List<MealItem> selectedItems;


    public MealItemAdapter(List<MealItem> items, List<MealItem> selectedItems) {

        this.items = items;
        this.selectedItems = selectedItems;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        MealViewHolder viewHolder = (MealViewHolder) holder;
        viewHolder.titleView.setText(viewHolder.adapter.items.get(position)
                .getValue());
        // Detach the old listener first: a recycled holder still carries the listener for its
        // previous position, and setChecked below would fire it, adding or removing that other
        // row's item.
        viewHolder.checkBox.setOnCheckedChangeListener(null);
        viewHolder.checkBox.setChecked(selectedItems.contains(items.get(position)));
        viewHolder.checkBox.setOnCheckedChangeListener(new MealCheckListener(viewHolder, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = StringHelper.inflate(parent, R.layout.row_types_of_meal, parent, false);
        return new MealViewHolder(view);
    }

    @Override
    public int getItemCount() {

        return items.size();
    }


    public class MealViewHolder extends RecyclerView.ViewHolder {

        /**
         * Lets MealCheckListener reach the adapter's lists through the holder alone.
         */
        final MealItemAdapter adapter = MealItemAdapter.this;
        public TextView titleView;
        public CheckBox checkBox;

        public MealViewHolder(View itemView) {

            super(itemView);
            checkBox = itemView.findViewById(R.id.cb);
            titleView = itemView.findViewById(R.id.tvMealName);
        }
    }
}

/*
 * Keeps the adapter's selected-meal list in step with one row's checkbox: checking adds that row's
 * meal item, and unchecking removes it.
 */
package app.nutrition.handlers;

import android.widget.CompoundButton;

import com.cymeno.treadmill.trainer.model.nutritionplan.assign.MealItem;

public class MealCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final MealItemAdapter.MealViewHolder holder;
    /**
     * Adapter index captured at bind time; the item is looked up by this index on every change.
     */
    public final int position;


    public MealCheckListener(MealItemAdapter.MealViewHolder holder, int position) {

        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

        MealItem item = holder.adapter.items.get(position);
        if (b) {
            holder.adapter.selectedItems.add(item);
        } else {
            holder.adapter.selectedItems.remove(item);
        }
    }
}

/*
 * Two-level RecyclerView for diet plans. The outer adapter binds one card per DietsItem with its
 * title, a summed calorie total and an add button that opens food search. The inner
 * DietDetailsAdapter lists that plan's DietDetailsItem entries with image, macros, a consumed
 * checkbox and a veg or non-veg icon. Each outer bind builds a fresh inner adapter from the item's
 * detail list. Both adapters return the position as view type and id, so every row gets its own
 * view type.
 */
package app.diet.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.model.nutrition.DietDetailsItem;
import com.cymeno.treadmill.trainer.model.nutrition.DietsItem;
import com.fitway.skale.trainer.R;

import app.databinding.AbstractListItemBinding;
import app.util.StringHelper;
import com.bumptech.glide.Glide;

import java.util.List;
import androidx.databinding.DataBindingUtil;
import com.bumptech.glide.RequestBuilder;

public class DietPlanAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<DietsItem> items;
    /**
     * Handed to OpenSearchClickListener through this adapter, which casts it to NutritionActivity.
     */
    public DietSelectionListener listener;

    public DietPlanAdapter(Context context, List<DietsItem> items, DietSelectionListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // A distinct view type per position means a ViewHolder is only reused for the same
        // position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Caches the card's views, looked up once per inflated calorie_plan_item.
     */
    public static class DietPlanViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView calories;
        public RecyclerView planList;
        public ImageView addButton;

        public DietPlanViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.routineName);
            TextView repeat = itemView.findViewById(R.id.repeat);
            calories = itemView.findViewById(R.id.calorie);
            planList = itemView.findViewById(R.id.planList);
            addButton = itemView.findViewById(R.id.addFood);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = StringHelper.inflate(parent, R.layout.calorie_plan_item, parent, false);
        return new DietPlanViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DietPlanViewHolder viewHolder = (DietPlanViewHolder) holder;
        DietsItem item = items.get(position);
        viewHolder.title.setText(item.getTypeName());
        // Sums each detail's caloriesToConsume as a float, then truncates it for display. Example:
        // 250.6 + 100.7 = 351.3 becomes "351 kcal". An empty detail list gives "0 kcal".
        float caloriesTotal = 0;
        for (int i = 0; i < item.getDietDetails().size(); i++) {
            caloriesTotal += item.getDietDetails().get(i).getCaloriesToConsume();
        }
        StringHelper.appendAndSet(StringHelper.newBuilder(""), (int) caloriesTotal, " kcal", viewHolder.calories);
        // A new listener on each bind captures this position and item, so the button always acts
        // on the card currently shown.
        viewHolder.addButton.setOnClickListener(new OpenSearchClickListener(this, position, item));
        // Replaces the inner adapter on every bind, so the inner list always mirrors the current
        // item's details.
        DietDetailsAdapter adapter = new DietDetailsAdapter(context, item.getDietDetails());
        viewHolder.planList.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Inner, non-static class, so each instance is tied to an outer DietPlanAdapter.
     */
    public class DietDetailsAdapter extends RecyclerView.Adapter {
        /**
         * Created lazily on the first onCreateViewHolder from the parent's context, then reused.
         */
        public LayoutInflater inflater;
        public Context context;
        public List<DietDetailsItem> items;

        public DietDetailsAdapter(Context context, List<DietDetailsItem> items) {
            this.context = context;
            this.items = items;
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }

        public class DietDetailsViewHolder extends RecyclerView.ViewHolder {
            public View rootView;
            public AbstractListItemBinding binding;

            public DietDetailsViewHolder(@NonNull AbstractListItemBinding binding) {
                super(binding.getRoot());
                this.rootView = rootView;
                this.binding = binding;
            }

        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (inflater == null)
                inflater = LayoutInflater.from(parent.getContext());
            AbstractListItemBinding binding = (AbstractListItemBinding) DataBindingUtil.inflate(inflater, R.layout.diet_list_item, parent, false);
            return new DietDetailsAdapter.DietDetailsViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            DietDetailsViewHolder detailViewHolder = (DietDetailsViewHolder) holder;
            DietDetailsItem detailItem = items.get(position);
            ((RequestBuilder) Glide.with(context).load(detailItem.getImageUrl()).placeholder(R.drawable.ic_logo)).into(detailViewHolder.binding.itemImage);
            // The detail text is shown only when notes are neither null nor the literal string
            // "null". Otherwise its visibility is left unchanged.
            if (detailItem.getNotes() != null && !detailItem.getNotes().equals("null")) {
                detailViewHolder.binding.detailText.setVisibility(View.VISIBLE);
                detailViewHolder.binding.detailText.setText(StringHelper.newBuilder("Notes : ").append(detailItem.getNotes()).toString());
            }
            // A food id of 0 means no food is set for this entry
            if (detailItem.getFoodId() == 0) {
                // The row's item layout is hidden. The image load, notes and click listeners above
                // and below still apply.
                detailViewHolder.binding.itemLayout.setVisibility(View.GONE);
            } else {
                detailViewHolder.binding.labelText.setText(detailItem.getName());
                detailViewHolder.binding.titleText.setText(detailItem.getVolumeToConsume() + " " + detailItem.getMeasureInText() + " | " + detailItem.getCaloriesToConsume() + " kcal");

                // A value of 1 locks the box checked. Any other value leaves it unchecked and
                // clickable.
                if (detailItem.getIsConsumed() == 1) {
                    detailViewHolder.binding.checkBox.setChecked(true);
                    detailViewHolder.binding.checkBox.setEnabled(false);
                } else {
                    detailViewHolder.binding.checkBox.setChecked(false);
                    detailViewHolder.binding.checkBox.setEnabled(true);
                }

                // Macros are cast to int, which truncates: 12.9 gm of protein shows "P : 12 gm".
                StringHelper.appendAndSet(StringHelper.newBuilder("P : "), (int) detailItem.getProtiensToConsume(), " gm", detailViewHolder.binding.statusText);
                StringHelper.appendAndSet(StringHelper.newBuilder("F : "), (int) detailItem.getFatsToConsume(), " gm", detailViewHolder.binding.valueText);
                detailViewHolder.binding.subtitleText.setText(StringHelper.newBuilder("C : ").append((int) detailItem.getCarbohydratesToConsume()).append(" gm").toString());

                // Category 1 loads ic_veg and any other id loads ic_non_veg, both with ic_logo as
                // placeholder.
                if (detailItem.getCategoryId() == 1) {
                    ((RequestBuilder) Glide.with(context).load(R.drawable.ic_veg)
                            .placeholder(R.drawable.ic_logo))
                            .into(detailViewHolder.binding.arrowImage);
                } else {
                    ((RequestBuilder) Glide.with(context).load(R.drawable.ic_non_veg)
                            .placeholder(R.drawable.ic_logo))
                            .into(detailViewHolder.binding.arrowImage);
                }
            }

            // Both listeners are set on every row, including rows whose item layout is hidden.
            detailViewHolder.binding.checkBox.setOnClickListener(new PlaceholderClickListener(this));
            detailViewHolder.binding.getRoot().setOnClickListener(new NoopClickListener(this));
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }

    /**
     * Declares no methods. OpenSearchClickListener requires the instance to be a
     * NutritionActivity.
     */
    public interface DietSelectionListener {

    }

}

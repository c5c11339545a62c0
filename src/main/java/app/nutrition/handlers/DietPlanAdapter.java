/*
 * Renders a nutrition plan's meals. Each outer row shows one DietItem's type name, its total
 * calories summed from its diet details, an add button and a nested RecyclerView. Each bind builds
 * a fresh inner DietDetailAdapter over that item's details, which fills diet_list_item rows with
 * the food's image, notes, portion, calories, macros and veg or non-veg icon. The add button's
 * SearchFoodClickListener reads this adapter's listener and casts it to NutritionPlanActivity, so
 * the host given to the constructor must be that activity. Both adapters read their lists in place
 * rather than copying them.
 */
package app.nutrition.handlers;

import app.util.StringHelper;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.model.nutritionplan.getallnutritionplandiest.DietDetailsItem;
import com.cymeno.treadmill.trainer.model.nutritionplan.getallnutritionplandiest.DietItem;
import com.fitway.skale.trainer.R;

import app.databinding.AbstractListItemBinding;

import java.util.List;
import androidx.databinding.DataBindingUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

/**
 * Adapter for the list of diet plans in the nutrition plan.
 */
public class DietPlanAdapter extends RecyclerView.Adapter {

    /**
     * Held as given; the item count and each bind read it directly.
     */
    public List<DietItem> items;
    /**
     * Not called here. SearchFoodClickListener reads it and casts it to NutritionPlanActivity.
     */
    public DietPlanHost listener;
    /**
     * Passed to every inner DietDetailAdapter for its Glide loads.
     */
    public Context context;

    public DietPlanAdapter(Context context, List<DietItem> list, DietPlanHost dietPlanHost) {
        this.context=context;
        this.items=list;
        this.listener=dietPlanHost;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // calorie_plan_item must contain the routineName, calorie, addFood and planList views that
        // DietPlanViewHolder looks up.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.calorie_plan_item, viewGroup, false);
        return new DietPlanViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        DietPlanViewHolder dietPlanViewHolder = (DietPlanViewHolder) viewHolder;
        DietItem session = items.get(i);
        dietPlanViewHolder.name.setText(session.getTypeName());
        // Sums caloriesToConsume over this meal's details as a float, e.g. 120.5 and 80 give
        // 200.5. A meal with no details totals 0.
        float calc = 0;
        for (int j = 0; j < session.getDietDetails().size(); j++) {
            calc = calc + session.getDietDetails().get(j).getCaloriesToConsume();
        }

        // The int cast truncates rather than rounds, so 200.5 becomes 200 before the " kcal"
        // suffix.
        StringHelper.appendAndSet(StringHelper.newBuilder(""), (int) calc, " kcal", dietPlanViewHolder.calories);
        // A new listener is made on each bind and captures this position and DietItem, so a
        // rebound row never keeps an older item.
        dietPlanViewHolder.addButton.setOnClickListener(new SearchFoodClickListener(this, i, session));
        // A new inner adapter is made on every bind, so the nested list always reflects this
        // DietItem's current details.
        DietPlanAdapter.DietDetailAdapter dietDetailAdapter = new DietPlanAdapter.DietDetailAdapter(context, session.getDietDetails());
        dietPlanViewHolder.list.setAdapter(dietDetailAdapter);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override public int getItemViewType(int position) {
        // Every position has its own view type, so outer holders are reused only for the position
        // they were created for.
        return position;
    }

    /**
     * Interface for handling diet plan item clicks.
     */
    public interface DietPlanHost { }

    /**
     * ViewHolder for the diet plan item.
     */
    public static class DietPlanViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public RecyclerView list;
        public TextView calories;
        public ImageView addButton;

        public DietPlanViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.routineName);
            TextView repeat = (TextView) itemView.findViewById(R.id.repeat);
            calories = (TextView) itemView.findViewById(R.id.calorie);
            list = (RecyclerView) itemView.findViewById(R.id.planList);
            addButton = itemView.findViewById(R.id.addFood);
        }
    }

    /**
     * Adapter for the list of diet details in a diet plan.
     */
    public class DietDetailAdapter extends RecyclerView.Adapter {
        
        /**
         * This one DietItem's detail list, read in place.
         */
        public List<DietDetailsItem> items;
        /**
         * Set from the parent's context on the first inflate and reused for later rows.
         */
        public LayoutInflater inflater;
        public Context context;

        public DietDetailAdapter(Context context, List<DietDetailsItem> list) {
            this.context = context;
            this.items = list;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            
            if (inflater == null) {
                inflater = LayoutInflater.from(viewGroup.getContext());
            }
            // Uses the same row layout as DietListAdapter, so the binding fields match those
            // filled there.
            AbstractListItemBinding itemBinding = (AbstractListItemBinding) DataBindingUtil.inflate(inflater, R.layout.diet_list_item, viewGroup, false);
            return new DietDetailAdapter.DietDetailViewHolder(itemBinding);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
            DietDetailAdapter.DietDetailViewHolder holder = (DietDetailAdapter.DietDetailViewHolder) viewHolder;
            DietDetailsItem item = items.get(i);
            ((RequestBuilder) Glide.with(context).load(item.getImageUrl()).placeholder(R.drawable.ic_logo)).into(holder.binding.itemImage);
            // Skips both a null notes value and the literal string "null".
            if(item.getNotes()!=null && !item.getNotes().equals("null")){
                holder.binding.detailText.setVisibility(View.VISIBLE);
                holder.binding.detailText.setText(StringHelper.newBuilder("Notes : ").append(item.getNotes()).toString());
            }
           // A foodId of 0 hides itemLayout instead of filling the food fields. The notes step
           // above has already run for such rows.
           if(item.getFoodId()==0){
               holder.binding.itemLayout.setVisibility(View.GONE);
            }else {
                holder.binding.labelText.setText(item.getName());

                // For example, volume 2, measure "cup" and 150 calories read "2 cup | 150 kcal".
                holder.binding.titleText.setText(item.getVolumeToConsume() + " " + item.getMeasureInText() + " | " + item.getCaloriesToConsume() + " kcal");

                // The three macro values are truncated to int, so 4.8 grams of protein shows as "P
                // : 4 gm".
                StringHelper.appendAndSet(StringHelper.newBuilder("P : "), (int) item.getProtiensToConsume(), " gm", holder.binding.statusText);
                StringHelper.appendAndSet(StringHelper.newBuilder("F : "), (int) item.getFatsToConsume(), " gm", holder.binding.valueText);

                holder.binding.subtitleText.setText(StringHelper.newBuilder("C : ").append((int) item.getCarbohydratesToConsume()).append(" gm").toString());

                // Category 1 shows ic_veg; any other id, including 0, shows ic_non_veg. ic_logo is
                // the placeholder while the icon loads.
                if (item.getCategoryId() == 1) {
                    ((RequestBuilder) Glide.with(context).load(R.drawable.ic_veg).placeholder(R.drawable.ic_logo)).into(holder.binding.arrowImage);
                } else {
                    ((RequestBuilder) Glide.with(context).load(R.drawable.ic_non_veg).placeholder(R.drawable.ic_logo)).into(holder.binding.arrowImage);
                }
            }
            // Both listeners receive only this adapter, not the position or the item.
            holder.binding.checkBox.setOnClickListener(new DietDetailFirstClickListener(this));
            holder.binding.getRoot().setOnClickListener(new DietDetailSecondClickListener(this));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }
        public class DietDetailViewHolder extends RecyclerView.ViewHolder {
            public AbstractListItemBinding binding;
            public View rowView;

            public DietDetailViewHolder(AbstractListItemBinding itemBinding) {
                super(itemBinding.getRoot());
                this.rowView = rowView;
                this.binding = itemBinding;
            }
        }
    }
}

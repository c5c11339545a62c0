/*
 * Shows food search results as rows in a RecyclerView. onCreateViewHolder inflates a data-bound
 * row, and onBindViewHolder fills it from the DataItem at that position: an image loaded through
 * Glide, the name, a volume and calorie line, protein, fat and carbohydrate lines, and a category
 * icon. The adapter reads the caller's list in place, so the caller must notify the adapter after
 * changing that list. Each row's click goes to an AddFoodClickListener that carries this adapter,
 * the position and the item.
 */
package app.diet.adapters;

import app.util.StringHelper;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.model.nutrition.searchfood.DataItem;
import com.fitway.skale.trainer.R;

import app.databinding.AbstractListItemBinding;

import java.util.List;
import androidx.databinding.DataBindingUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

/**
 * Adapter for the list of food items.
 */
public class DietListAdapter extends RecyclerView.Adapter {

    /**
     * The caller's list is held as given, and getItemCount and onBindViewHolder read it on every
     * call.
     */
    public List<DataItem> items;
    /**
     * onBindViewHolder does not call this listener; it is kept on the adapter that each row's
     * click listener receives.
     */
    public DietItemClickListener listener;
    /**
     * Created on the first onCreateViewHolder from the parent's context, then reused for every
     * later row.
     */
    public LayoutInflater inflater;
    /**
     * Used for every Glide load in onBindViewHolder.
     */
    public Context context;

    public DietListAdapter(Context context, List<DataItem> list, DietItemClickListener clickListener) {
        this.context = context;
        this.items = list;
        this.listener = clickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        
        if (inflater == null) {
            inflater = LayoutInflater.from(viewGroup.getContext());
        }
        // attachToRoot is false because RecyclerView attaches the row itself. The cast expects
        // diet_list_item's binding to be an AbstractListItemBinding.
        AbstractListItemBinding itemBinding = (AbstractListItemBinding) DataBindingUtil.inflate(inflater, R.layout.diet_list_item, viewGroup, false);
        return new DietListViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        // The cast holds because onCreateViewHolder only creates DietListViewHolder instances.
        DietListViewHolder holder = (DietListViewHolder) viewHolder;
        DataItem item = items.get(i);
        
        // Load item image
        ((RequestBuilder) Glide.with(context).load(item.getImageUrl()).placeholder(R.drawable.ic_logo)).into(holder.binding.itemImage);
                
        // Set item name
        holder.binding.labelText.setText(item.getName());
        
        // Format and set calories info
        String calorieText = item.getVolume()+" "+item.getMeasureInText() + " | " + item.getCalories()+" kcal";
        // The parts are joined in this order, e.g. volume 1, measure "cup" and calories 120 read
        // "1 cup | 120 kcal".
        holder.binding.titleText.setText(calorieText);
        
        // Set macronutrient information
        holder.binding.statusText.setText(StringHelper.newBuilder("P : ").append(item.getProtiens()).append(" gm").toString());
        // Each macro line follows the pattern "X : value gm", so fats of 3 give "F : 3 gm". Values
        // are appended as the model returns them, with no int cast.
        holder.binding.valueText.setText(StringHelper.newBuilder("F : ").append(item.getFats()).append(" gm").toString());
        holder.binding.subtitleText.setText(StringHelper.newBuilder("C : ").append(item.getCarbohydrates()).append(" gm").toString());
        
        // Set vegetarian/non-vegetarian icon based on category
        if (item.getCategoryId() == 1) {
            ((RequestBuilder) Glide.with(context).load(R.drawable.ic_veg).placeholder(R.drawable.ic_logo)).into(holder.binding.arrowImage);
        } else {
            ((RequestBuilder) Glide.with(context).load(R.drawable.ic_non_veg).placeholder(R.drawable.ic_logo)).into(holder.binding.arrowImage);
        }
        
        // Set click listener for the item
        holder.binding.getRoot().setOnClickListener(new AddFoodClickListener(this, i, item));
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows.
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // RecyclerView consults this only when stable ids are enabled on the adapter.
        return position;
    }

    @Override public int getItemViewType(int position) {
        // Each position gets its own view type, so a pooled holder is rebound only to the position
        // it was created for. onCreateViewHolder runs once per distinct position.
        return position;
    }

    /**
     * Interface for handling diet item clicks.
     */
    public interface DietItemClickListener {
        /**
         * Called when a diet/food item is clicked.
         *
         * @param position Position of the clicked item
         * @param item The food item data
         */
        void onItemClick(int position, DataItem item);
    }

    /**
     * ViewHolder for the diet/food list item.
     */
    public class DietListViewHolder extends RecyclerView.ViewHolder {
        public AbstractListItemBinding binding;
        public View rowView;

        /**
         * The binding's root view becomes this holder's itemView.
         */
        public DietListViewHolder(AbstractListItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.rowView = rowView;
            this.binding = itemBinding;
        }
    }
}

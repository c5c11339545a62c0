/*
 * Backs a filterable list of workout categories that matches names by prefix. The constructor
 * copies the categories into allCategories, and every filter pass scans that copy. publishResults
 * then clears and refills the list through ArrayAdapter's clear and add. getCount, getItem and
 * getView read the categories field, the same list handed to ArrayAdapter, so they show the
 * filtered set.
 */
package app.ui.workoutplan;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.cymeno.treadmill.trainer.model.workoutplanner.workoutcategory.WorkoutCategory;
import com.fitway.skale.trainer.R;

import java.util.ArrayList;
import java.util.List;

public class WorkoutCategoryAdapter extends ArrayAdapter {
    public final int layoutResId;
    public Activity activity;
    public List<WorkoutCategory> categories;
    /**
     * Runs performFiltering on a worker thread, then publishResults on the main thread, as Filter
     * does.
     */
    public Filter filter = new Filter() {
        @Override
        public FilterResults performFiltering(CharSequence charSequence) {

            // A null constraint yields empty results with count 0, which publishResults treats as
            // no match and clears the list.
            if (charSequence != null) {
                // filteredCategories is replaced on each run so previously published results are
                // never modified.
                filteredCategories = new ArrayList<>();
                for (WorkoutCategory category : allCategories) {
                    // Case-insensitive prefix match: "ca" matches "Cardio" but not "Upper Cardio".
                    if (category.getWorkoutCategoryName()
                            .toLowerCase()
                            .startsWith(charSequence.toString()
                                    .toLowerCase())) {
                        filteredCategories.add(category);
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredCategories;
                filterResults.count = filteredCategories.size();
                return filterResults;
            } else {
                return new FilterResults();
            }
        }

        @Override
        public CharSequence convertResultToString(Object resultValue) {

            // Gives the category name as the text for a chosen result, instead of the object's
            // toString.
            return ((WorkoutCategory) resultValue).getWorkoutCategoryName();
        }

        @Override
        public void publishResults(CharSequence charSequence, FilterResults filterResults) {

            List<WorkoutCategory> categoryList = (ArrayList<WorkoutCategory>) filterResults.values;
            // Count decides the branch; values is read only when count is above zero.
            if (filterResults.count > 0) {
                clear();
                for (WorkoutCategory c : categoryList) {
                    add(c);
                    notifyDataSetChanged();
                }
            } else {
                clear();
                notifyDataSetChanged();
            }
        }
    };
    /**
     * Unfiltered snapshot taken at construction. Because every pass starts from it, a wider query
     * after a narrower one brings entries back.
     */
    public List<WorkoutCategory> allCategories;
    public List<WorkoutCategory> filteredCategories;


    public WorkoutCategoryAdapter(Activity activity, int layoutResId, List<WorkoutCategory> categories) {

        super(activity, layoutResId, categories);
        this.activity = activity;
        this.categories = categories;
        LayoutInflater.from(activity);
        this.layoutResId = layoutResId;
        // A copy rather than the same list, because clear() in publishResults empties the list
        // shared with ArrayAdapter.
        allCategories = new ArrayList<>(categories);
        filteredCategories = new ArrayList<>();
    }

    public int getCount() {

        return categories.size();
    }

    public Object getItem(int position) {

        return categories.get(position);
    }

    public long getItemId(int position) {

        // The position doubles as the id, so an id can point to a different category after
        // filtering.
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        try {
            // Reuses the recycled row when one is offered and inflates a new one only otherwise.
            if (convertView == null) {
                convertView = activity.getLayoutInflater()
                        .inflate(layoutResId, parent, false);
            }
            WorkoutCategory category = categories.get(position);
            TextView textView = convertView.findViewById(R.id.tvTitle);
            textView.setText(category.getWorkoutCategoryName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }

    public Filter getFilter() {

        return filter;
    }

}

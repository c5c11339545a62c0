/*
 * Supplies pages to a ViewPager2, one page for each string in the items list. Each page is
 * inflated from the item_viewpager layout and wrapped in a PageViewHolder, which also receives
 * date selections from the horizontal picker. onBindViewHolder puts no data into the page, so
 * every page shows the layout as inflated.
 */
package app.pager;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.fitway.skale.trainer.R;

import java.util.List;

import com.github.jhonnyx2012.horizontalpicker.DatePickerListener;
import org.joda.time.DateTime;

public class PagerAdapter extends RecyclerView.Adapter {

    public LayoutInflater inflater;
    public List<String> items;
    public PagerAdapter(Activity activity, List<String> items, ViewPager2 viewPager2) {
        inflater = LayoutInflater.from(activity);
        // Keeps the caller's list by reference, so later changes need a notify call to refresh the
        // pager.
        this.items = items;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the view itself.
        View view = inflater.inflate(R.layout.item_viewpager, parent, false);
        return new PageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PageViewHolder pageViewHolder = (PageViewHolder) holder;
    }



    @Override
    public int getItemCount() {
        // A null items list throws here.
        return items.size();
    }

    /**
     * Inner class, so each holder keeps a reference to its adapter.
     */
    public class PageViewHolder extends RecyclerView.ViewHolder implements DatePickerListener {

        public PageViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onDateSelected(DateTime event) {

        }

    }

}

/*
 * Click handler for one food row that hands the row's position and DataItem, both fixed when the
 * handler is built, to the listener held by the DietListAdapter.
 */
package app.diet.adapters;

import android.view.View;

import com.cymeno.treadmill.trainer.model.nutrition.searchfood.DataItem;

public class AddFoodClickListener implements View.OnClickListener {

    public final DietListAdapter presenter;
    public final int position;
    public final DataItem item;

    public AddFoodClickListener(DietListAdapter presenter, int position, DataItem item) {
        this.presenter = presenter;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        this.presenter.listener.onItemClick(position, item);
    }

}

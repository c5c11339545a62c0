package app.nutrition.handlers;

import android.view.View;

/**
 * Click listener for the first button in the diet detail item.
 */
public class DietDetailFirstClickListener implements View.OnClickListener {

    /**
     * Creates a new diet detail first click listener.
     *
     * @param adapter The parent diet detail adapter
     */
    public DietDetailFirstClickListener(DietPlanAdapter.DietDetailAdapter adapter) {
        
    }

    /**
     * The click has no effect; the checkbox is given a listener but nothing changes on tap.
     */
    @Override
    public void onClick(View view) {

    }
}

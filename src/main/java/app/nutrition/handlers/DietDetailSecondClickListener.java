package app.nutrition.handlers;

import android.view.View;

/**
 * Click listener for the second button in the diet detail item.
 */
public class DietDetailSecondClickListener implements View.OnClickListener {

    /**
     * Creates a new diet detail second click listener.
     *
     * @param dietDetailAdapter The parent diet detail adapter
     */
    public DietDetailSecondClickListener(DietPlanAdapter.DietDetailAdapter dietDetailAdapter) {
    }

    /**
     * The row tap has no effect; the listener is set but does nothing.
     */
    @Override
    public void onClick(View view) {

    }
}

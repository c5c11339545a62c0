/*
 * Click handler with an empty onClick, attached to the consumed checkbox of every diet detail row.
 */
package app.diet.adapters;

import android.view.View;

public class PlaceholderClickListener implements View.OnClickListener {

    public PlaceholderClickListener(DietPlanAdapter.DietDetailsAdapter adapter) {

    }

    @Override
    public void onClick(View v) {

    }

}

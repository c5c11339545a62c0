/*
 * Click handler whose onClick does nothing. DietDetailsAdapter attaches it to each row's root
 * view.
 */
package app.diet.adapters;

import android.view.View;

public class NoopClickListener implements View.OnClickListener {

    public NoopClickListener(DietPlanAdapter.DietDetailsAdapter adapter) {

    }

    @Override
    public void onClick(View v) {

    }

}

/*
 * Stateless click handler that moves the sign-up flow from the fifth step to the sixth, so the
 * single shared instance can serve any number of views.
 */
package app.ui.signup;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.Navigation;
import android.os.Bundle;
import android.view.View;

import com.cymeno.treadmill.trainer.fragment.signup.FiveStepFragment;
import com.fitway.skale.trainer.R;

public final class FiveToSixStepListener implements View.OnClickListener {
    public static final FiveToSixStepListener INSTANCE = new FiveToSixStepListener();

    @Override
    public final void onClick(View view) {
        int i = FiveStepFragment.DEFAULT_INDEX;
        // The destination comes from the action id, and the navigation passes an empty Bundle, so
        // the sixth step receives no arguments.
        ActionOnlyNavDirections action = new ActionOnlyNavDirections(R.id.action_fiveStepFragment_to_sixStepFragment);
        Navigation.findNavController(view).navigate(action.getActionId(), new Bundle());
    }
}

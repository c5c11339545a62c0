package app.ui.signup;

import android.os.Bundle;
import android.view.View;

import com.cymeno.treadmill.trainer.fragment.signup.FiveStepFragment;
import com.fitway.skale.trainer.R;

/**
 * This is a stateless singleton that navigates from step five to step six with an empty bundle.
 */
public final class FiveToSixStepListener implements View.OnClickListener {
    public static final FiveToSixStepListener INSTANCE = new FiveToSixStepListener();

    @Override
    public final void onClick(View view) {
        int i = FiveStepFragment.DEFAULT_INDEX;
        d.t.a action = new d.t.a(R.id.action_fiveStepFragment_to_sixStepFragment);
        d.h.b.b.v(view).c(action.a_4, new Bundle());
    }
}

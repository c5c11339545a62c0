/*
 * Records the chosen list row as the sign-up fitness level, which is one-based: the first row
 * gives 1 and the third gives 3.
 */
package app.ui.signup;

import android.view.View;
import android.widget.AdapterView;

import com.cymeno.treadmill.trainer.fragment.signup.ThirdStepFragment;

public class DayItemClickListener implements AdapterView.OnItemClickListener {

    public final ThirdStepFragment fragment;

    public DayItemClickListener(ThirdStepFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.fitnessLevel = position + 1;
    }
}

/*
 * Maps the checked radio button to the activity's selectedMode: 1 for rbIn and 2 for any other id.
 * The submit listener sends this value as the attendance mode.
 */
package app.ui.attendance;

import android.widget.RadioGroup;

import com.cymeno.treadmill.trainer.activity.attendance.AttendanceActivity;
import com.fitway.skale.trainer.R;

public class AttendanceRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final AttendanceActivity activity;


    public AttendanceRadioListener(AttendanceActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {

        activity.selectedMode = i == R.id.rbIn ? 1 : 2;
    }
}

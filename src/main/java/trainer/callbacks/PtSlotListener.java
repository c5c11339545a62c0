/*
 * Tracks the seek bar on the PT slot screen and copies its progress into the activity's
 * sessionDuration while the thumb moves; touch start and stop need no handling.
 */
package trainer.callbacks;

import com.cymeno.treadmill.trainer.activity.PtSlotActivity;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

public class PtSlotListener implements OnSeekChangeListener {

    public final PtSlotActivity activity;

    public PtSlotListener(PtSlotActivity activity) {

        this.activity = activity;
    }

    /**
     * The seek bar picks the length of one session in minutes.
     */
    @Override
    public void onSeeking(SeekParams seekParams) {
        // A progress of 0 makes PtSlotSaveClickListener reject the form.
        activity.sessionDuration = seekParams.progress;
    }

    @Override
    public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
    }
}

package trainer.callbacks;

import com.cymeno.treadmill.trainer.activity.PtSlotActivity;

/**
 * Holds the PtSlotActivity it was created for.
 */
public class PtSlotListener implements e.u.a.g_2 {

    public final PtSlotActivity activity;

    public PtSlotListener(PtSlotActivity activity) {

        this.activity = activity;
    }
}

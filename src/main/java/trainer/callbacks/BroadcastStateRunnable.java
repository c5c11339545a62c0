/*
 * Starts the activity's broadcaster when canStartBroadcasting allows it, and stops it otherwise.
 */
package trainer.callbacks;

import com.cymeno.treadmill.trainer.activity.LiveClassWorkoutActivity;

public class BroadcastStateRunnable implements Runnable {

    public final LiveClassWorkoutActivity activity;

    public BroadcastStateRunnable(LiveClassWorkoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if(activity.broadcaster.canStartBroadcasting())
        {
            activity.broadcaster.startBroadcast();
            // Camera id "0" is set only after startBroadcast, and only on the start branch.
            activity.broadcaster.setCameraId("0");
        }
        else
        {
            activity.broadcaster.stopBroadcast();
        }
    }

}

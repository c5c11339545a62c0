/*
 * Runnable that refreshes the live-class comment list by reporting a full data change to its
 * adapter; any exception, such as a null adapter, is printed and swallowed.
 */
package trainer.callbacks;

import com.cymeno.treadmill.trainer.activity.LiveClassWorkoutActivity;

public class LiveClassRetryTask implements Runnable {

    public final LiveClassWorkoutActivity activity;

    public LiveClassRetryTask(LiveClassWorkoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {

        try {

            activity.commentAdapter.notifyDataSetChanged();

        }catch (Exception e){

            e.printStackTrace();

        }

    }
}

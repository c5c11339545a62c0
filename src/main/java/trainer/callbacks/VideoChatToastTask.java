/*
 * Runnable that holds one message and shows it as a long toast through the video chat activity's
 * application context when it runs.
 */
package trainer.callbacks;

import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.VideoChatViewActivity;

public class VideoChatToastTask implements Runnable {

    public final VideoChatViewActivity activity;
    public final String message;

    public VideoChatToastTask(VideoChatViewActivity activity, String message) {

        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {

        Toast.makeText(activity.getApplicationContext(), message, Toast.LENGTH_LONG).show();
    }
}

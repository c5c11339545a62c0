/*
 * Runnable that shows a short failure toast using the activity held by the given
 * RemoveNotificationObserver.
 */
package trainer.callbacks;

import android.widget.Toast;

public class NotificationErrorTask implements Runnable {

    public final RemoveNotificationObserver holder;

    public NotificationErrorTask(RemoveNotificationObserver holder) {

        this.holder = holder;
    }

    @Override
    public void run() {

        Toast.makeText(holder.activity,"Something Went !",Toast.LENGTH_SHORT).show();
    }
}

/*
 * Runnable that updates the notification list after a deletion: it reports the removed row at the
 * observer's position, refreshes the rows from there on, and shows a confirming toast.
 */
package trainer.callbacks;

import android.widget.Toast;

public class NotificationDeleteTask implements Runnable {

    public final RemoveNotificationObserver holder;

    public NotificationDeleteTask(RemoveNotificationObserver holder) {

        this.holder = holder;
    }

    @Override
    public void run() {

        holder.activity.notificationAdapter.notifyItemRemoved(holder.position);
        holder.activity.notificationAdapter.notifyItemRangeChanged(holder.position, holder.activity.notifications.size());
        Toast.makeText(holder.activity,"Notification Deleted !",Toast.LENGTH_SHORT).show();

    }

}

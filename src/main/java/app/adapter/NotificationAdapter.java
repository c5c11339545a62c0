/*
 * Lists notifications from row_notification. Unread rows are greyed, and each row shows the "body"
 * field of the notification's JSON payload. Taps on a row and on its delete button are forwarded
 * to the NotificationNavigator together with the notification and its adapter position. The
 * adapter itself neither removes items nor changes read state.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.core.NotificationNavigator;

import com.cymeno.treadmill.trainer.model.notification.Notification;
import com.fitway.skale.trainer.R;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationAdapter
        extends RecyclerView.Adapter {

    public List<Notification> notifications;
    public NotificationNavigator listener;
    public Context context;

    public NotificationAdapter(Context context, List<Notification> notifications, NotificationNavigator listener) {

        this.notifications = notifications;
        this.listener = listener;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_notification, parent, false);
        return new NotificationViewHolder(view);
    }

    /**
     * Reused on every bind, it holds only the most recently parsed payload.
     */
    public JSONObject notificationJson;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NotificationViewHolder viewHolder = (NotificationViewHolder) holder;
        int userRead = notifications.get(position).getUserRead();
        // A userRead value of 0 gives grey_300; any other value gives white.
        if (userRead == 0)
            viewHolder.rootLayout.setBackgroundColor(context.getResources().getColor(R.color.grey_300));
        else
            viewHolder.rootLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
        // If the payload is not valid JSON or lacks "body", the exception is printed and this bind
        // leaves the message text unchanged.
        try {
            notificationJson = new JSONObject(notifications.get(position).getNotification());
            viewHolder.messageView.setText(notificationJson.getString("body"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The tag stores the position the button was bound at.
        viewHolder.deleteButton.setTag(position);
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    public class NotificationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView messageView, deleteButton;
        public LinearLayout rootLayout;

        public NotificationViewHolder(View itemView) {
            super(itemView);
            messageView = itemView.findViewById(R.id.tvMessage);
            deleteButton = itemView.findViewById(R.id.btnDelete);
            rootLayout = itemView.findViewById(R.id.llRoot);
            deleteButton.setOnClickListener(this);
            // A tap on the whole row forwards the notification at the holder's current adapter
            // position.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.notificationClick(v, notifications.get(getAdapterPosition()), getAdapterPosition());
                }
            });
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            // Delete taps that arrive while the holder has no adapter position, such as during
            // removal, are dropped.
            if (id == R.id.btnDelete && getAdapterPosition() != RecyclerView.NO_POSITION) {
                listener.notificationDelete(v, notifications.get(getAdapterPosition()), getAdapterPosition());
            }
        }
    }
}

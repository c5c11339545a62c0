/*
 * Lists a member's check-ins, one row each with date, time, In or Out, and a delete button. The
 * date and time come from splitting the check-in's time string at "T" and dropping fractional
 * seconds. Delete calls deleteAttendance through the host, cast to AttendanceActivity, and
 * AttendanceDeleteCallback removes the row once the server confirms. The checkIns list is shared
 * with the activity, which adds and removes entries and then notifies this adapter.
 */
package app.ui.attendance;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.activity.attendance.AttendanceActivity;
import com.cymeno.treadmill.trainer.model.checkin.CheckInDetail;
import com.fitway.skale.trainer.R;

import app.util.StringHelper;

import java.util.List;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CheckInAdapter extends RecyclerView.Adapter {
    public List<CheckInDetail> checkIns;
    public AttendanceHost host;
    public Context context;


    public CheckInAdapter(List<CheckInDetail> checkIns, Context context, AttendanceHost host) {

        this.checkIns = checkIns;
        this.context = context;
        this.host = host;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        CheckInViewHolder viewHolder = (CheckInViewHolder) holder;
        // The date is the text before "T".
        viewHolder.dateView.setText(StringHelper.newBuilder("")
                .append(checkIns.get(position)
                        .getTime()
                        .split("T")[0])
                .toString());
        // Takes the text after "T" and cuts it at the first dot, so "09:07:30.250" becomes
        // "09:07:30".
        viewHolder.timeView.setText(StringHelper.newBuilder("")
                .append(checkIns.get(position)
                        .getTime()
                        .split("T")[1].split("\\.")[0])
                .toString());
        // Direction 1 shows In; every other value, including the 2 set by the radio listener,
        // shows Out.
        if (checkIns.get(position)
                .getDirection() == 1) {
            viewHolder.inOutView.setText("In");
            viewHolder.inOutView.setTextColor(context.getResources()
                    .getColor(R.color.green_300));
        } else {
            viewHolder.inOutView.setText("Out");
            viewHolder.inOutView.setTextColor(context.getResources()
                    .getColor(R.color.red_300));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = StringHelper.inflate(parent, R.layout.row_members_checkin_details, parent, false);
        return new CheckInViewHolder(view);
    }

    @Override
    public int getItemCount() {

        return checkIns.size();
    }


    public class CheckInViewHolder extends RecyclerView.ViewHolder {

        public TextView
                dateView,
                inOutView,
                timeView,
                deleteButton;


        public CheckInViewHolder(View view) {

            super(view);
            dateView = view.findViewById(R.id.tvDate);
            inOutView = view.findViewById(R.id.tvInOrOut);
            timeView = view.findViewById(R.id.tvTime);
            deleteButton = view.findViewById(R.id.btnDelete);
            // Set once per holder at creation; each click reads the current adapter position, so a
            // recycled holder acts on its present row.
            deleteButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return; // a row already going out
                    AttendanceHost host1 = host;
                    CheckInDetail item = checkIns.get(getAdapterPosition());
                    // Captured now and handed to the callback, which removes this index when the
                    // reply arrives.
                    int position = getAdapterPosition();
                    // The host must be an AttendanceActivity; any other AttendanceHost throws
                    // ClassCastException here.
                    AttendanceActivity activity = (AttendanceActivity) host1;
                    // Retried up to ten times on any error before the callback's onError runs.
                    activity.trainerApi.deleteAttendance(item.getId())
                            .retry(10L)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new AttendanceDeleteCallback(activity, position));
                }
            });
        }
    }
}

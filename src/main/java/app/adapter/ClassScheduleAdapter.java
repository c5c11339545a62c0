/*
 * Lists the scheduled classes for one day, each row showing its time range, workout type,
 * description and icon, with live chips and optional edit and delete icons. onBindViewHolder turns
 * each class's start and end timestamps into HH:mm:ss strings. It compares them with the current
 * time to colour the start chip, then reformats them into 12-hour time for display.
 * ClassViewHolder routes taps on a row's card, start chip, delete icon or edit icon by view id to
 * the matching ClassActionListener callback, passing the class at that adapter position. The
 * fields startTime, endTime, formattedStart and formattedEnd are scratch values that each bind
 * overwrites.
 */
package app.adapter;

import androidx.databinding.DataBindingUtil;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.model.getscheduledclass.ClassScheduleDetails;
import com.fitway.skale.trainer.R;

import app.databinding.ClassItemBaseBinding;
import app.core.ClassActionListener;
import app.core.ErrorHandler;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class ClassScheduleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<ClassScheduleDetails> list;
    public ClassActionListener listener;
    /**
     * date is the day being shown and is compared with the date part of each class; startTime and
     * endTime hold the current row's times during a bind.
     */
    public String date, startTime, endTime;
    /**
     * Current time in the HH:mm:ss form that ErrorHandler.parseHmsToSeconds reads.
     */
    public String currentTime;
    public String formattedEnd, formattedStart;
    /**
     * Parses the 24-hour time strings so they can be reformatted as 12-hour times with an AM/PM
     * marker.
     */
    public SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
    public com.bumptech.glide.RequestManager requestManager;
    public Boolean showActions = false;
    /**
     * Both callbacks return false, so Glide still applies the error drawable or the loaded bitmap
     * to the target itself.
     */
    public com.bumptech.glide.request.RequestListener<Bitmap> imageListener = new com.bumptech.glide.request.RequestListener<Bitmap>() {
        @Override
        public boolean onLoadFailed(@Nullable com.bumptech.glide.load.engine.GlideException e, Object model, com.bumptech.glide.request.target.Target<Bitmap> target, boolean isFirstResource) {
            return false;
        }

        @Override
        public boolean onResourceReady(Bitmap resource, Object model, com.bumptech.glide.request.target.Target<Bitmap> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
            Bitmap bmp = resource;
            return false;
        }
    };

    /**
     * showActions controls whether the edit and delete icons appear on every row.
     */
    public ClassScheduleAdapter(List<ClassScheduleDetails> list, ClassActionListener listener, String date, String currentTime, com.bumptech.glide.RequestManager requestManager, int c, boolean showActions) {
        this.list = list;
        this.listener = listener;
        this.date = date;
        this.currentTime = currentTime;
        this.requestManager = requestManager;
        this.showActions = showActions;


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ClassItemBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_class_scheduled, parent, false);
        return new ClassViewHolder(binding);


    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ClassViewHolder classViewHolder = (ClassViewHolder) holder;

        // The time is the part after the first space of the formatted timestamp. This expects
        // formatTimestamp to return a date and a time separated by a space; otherwise index 1 does
        // not exist and the lookup throws.
        startTime = ErrorHandler.formatTimestamp(list.get(position).getStart_timestamp()).split(" ")[1];
        endTime = ErrorHandler.formatTimestamp(list.get(position).getEnd_timestamp()).split(" ")[1];
        startTime.split(":");
        endTime.split(":");
        // A getIsLive value of 1 shows both the live chip and the start chip. Any other value
        // hides both, which also resets recycled rows.
        if (list.get(position).getIsLive() == 1) {
            classViewHolder.binding.chipLiveClass.setVisibility(View.VISIBLE);
            classViewHolder.binding.chipStartClass.setVisibility(View.VISIBLE);
        } else {
            classViewHolder.binding.chipLiveClass.setVisibility(View.GONE);
            classViewHolder.binding.chipStartClass.setVisibility(View.GONE);
        }
        // The start chip colour is set only when the class date (the part before "T") equals the
        // shown date; otherwise the chip keeps whatever colour it had.
        if (list.get(position).getDate().split("T")[0].equals(date)) {
            // A class counts as startable from 30 minutes before its start until its end. With
            // start 10:00:00 (36000 s), end 11:00:00 (39600 s) and now 09:45:00 (35100 s), 35100 +
            // 1800 = 36900 >= 36000 and 35100 <= 39600, so the chip turns green. At 09:20:00
            // (33600 s), 35400 < 36000, so it turns grey.
            int coolDownStartTime = 30 * 60;//30 minutes
            long c = ErrorHandler.parseHmsToSeconds(currentTime);//format current time
            long s = ErrorHandler.parseHmsToSeconds(startTime);//format start time
            long e = ErrorHandler.parseHmsToSeconds(endTime);//format end time
            if ((c >= s && c <= e) || (coolDownStartTime + c >= s && c <= e)) {
                classViewHolder.binding.chipStartClass.setChipBackgroundColorResource(R.color.green);
            } else {
                classViewHolder.binding.chipStartClass.setChipBackgroundColorResource(R.color.grey_300);
            }
        }

        // For example, 14:05:00 becomes 02:05 PM. If parsing fails, only the stack trace is
        // printed and the chip keeps its previous text.
        try {
            formattedStart = new SimpleDateFormat("hh:mm aa").format(timeFormat.parse(startTime));
            formattedEnd = new SimpleDateFormat("hh:mm aa").format(timeFormat.parse(endTime));
            classViewHolder.binding.chipStartEndTime.setText(formattedStart + " - " + formattedEnd);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        classViewHolder.binding.chipWorkoutType.setText(list.get(position).getWorkoutType());
        classViewHolder.binding.tvDescription.setText(list.get(position).getDescription());
        // Loads the workout icon with the logo as both placeholder and error drawable, caching all
        // data on disk.
        requestManager.asBitmap().listener(imageListener)
                .error(classViewHolder.itemView.getContext().getDrawable(R.drawable.ic_logo))
                .load(list.get(position).getWorkoutIcon())
                .placeholder(classViewHolder.itemView.getContext().getDrawable(R.drawable.ic_logo))
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .into(classViewHolder.binding.cvWorkoutIcon);

        if (showActions) {
            classViewHolder.binding.ivDelete.setVisibility(View.VISIBLE);
            classViewHolder.binding.ivEdit.setVisibility(View.VISIBLE);
        } else {
            classViewHolder.binding.ivDelete.setVisibility(View.GONE);
            classViewHolder.binding.ivEdit.setVisibility(View.GONE);
        }
    }

    /**
     * Each row's id is simply its position.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position is its own view type, so RecyclerView only reuses a holder for the same
     * position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ClassViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ClassItemBaseBinding binding;

        public ClassViewHolder(ClassItemBaseBinding b) {
            super(b.getRoot());
            binding = b;
            // All four views share one handler, which dispatches by view id.
            binding.cv.setOnClickListener(this::onClick);
            binding.chipStartClass.setOnClickListener(this::onClick);
            binding.ivDelete.setOnClickListener(this::onClick);
            binding.ivEdit.setOnClickListener(this::onClick);

        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition is read at tap time, so the class passed on matches the row's
            // current position in the list.
            switch (view.getId()) {
                case R.id.tvStartClass:
                    listener.onClassOpened(list.get(getAdapterPosition()));
                    break;
                case R.id.cv:
                    listener.onClassBooked(list.get(getAdapterPosition()));
                    break;
                case R.id.ivDelete:
                    listener.onClassCancelled(list.get(getAdapterPosition()));
                    break;
                case R.id.ivEdit:
                    listener.onClassUpdated(list.get(getAdapterPosition()));
                    break;
            }
        }
    }
}

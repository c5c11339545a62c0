/*
 * Lists a trainer's slots from row_pt_class, each showing its time range, type and bookings, with
 * the bookings in a nested BookedUserAdapter. For slots on the adapter's date, the active chip
 * turns green when the current time falls in the slot window and the slot has bookings; otherwise
 * it turns grey. Tapping the active chip starts a call view with the slot and authData's app id.
 * Tapping the content layout asks to attend the group class.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ChipFilterBinding;
import app.core.ErrorHandler;
import app.core.PtClassView;

import com.cymeno.treadmill.trainer.model.trainerslot.AuthData;
import com.cymeno.treadmill.trainer.model.trainerslot.TrainerSlot;
import com.fitway.skale.trainer.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class PtClassAdapter
        extends RecyclerView.Adapter {

    public List<TrainerSlot> slots;
    /**
     * The current time as text, compared with each slot's open and close times through
     * parseHmsToSeconds.
     */
    public String currentTime;
    /**
     * Parses the 24-hour time part before it is reformatted for display.
     */
    public SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
    public String openTime, closeTime;
    public String displayOpenTime, displayCloseTime;
    public PtClassView slotListener;
    public BookedUserAdapter bookingAdapter;
    public String date;
    public AuthData authData;

    public PtClassAdapter(Context context, List<TrainerSlot> slots, String date, String currentTime, PtClassView slotListener, AuthData authData) {
        this.slots = slots;
        this.date = date;
        this.currentTime = currentTime;
        this.slotListener = slotListener;
        this.authData = authData;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ChipFilterBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_pt_class, parent, false);
        return new PtClassViewHolder(viewDataBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PtClassViewHolder viewHolder = (PtClassViewHolder) holder;
        // The text from formatTimestamp is split on spaces and index 1 is kept as the time, so
        // that text must contain a space.
        openTime = ErrorHandler.formatTimestamp(slots.get(position).getOpenTimestamp()).split(" ")[1];
        closeTime = ErrorHandler.formatTimestamp(slots.get(position).getCloseTimestamp()).split(" ")[1];
        String[] openTimes = openTime.split(":");
        String[] closeTimes = closeTime.split(":");
        slots.get(position).getIsBooked();
        // Only the part before "T" is compared with the date given to the constructor. For slots
        // on other dates the chip colour is left as it was.
        if (slots.get(position).getDate().split("T")[0].equals(date)) {
            long current = ErrorHandler.parseHmsToSeconds(currentTime);
            long open = ErrorHandler.parseHmsToSeconds(openTime);
            long close = ErrorHandler.parseHmsToSeconds(closeTime);
            // The slot counts as active shortly before it opens and until it closes
            if (((current + 1800) >= open && current <= close) || (current >= open && current <= close)) {
                if (slots.get(position).getBooking().size() > 0) {
                    viewHolder.binding.mChipActive.setChipBackgroundColorResource(R.color.green);
                } else {
                    viewHolder.binding.mChipActive.setChipBackgroundColorResource(R.color.grey_300);
                }
            } else {
                viewHolder.binding.mChipActive.setChipBackgroundColorResource(R.color.grey_300);
            }
        }
        try {
            // The "HH:mm:ss" text is re-rendered as 12-hour time, so "14:30:00" becomes "02:30 PM"
            // in an English locale. A ParseException leaves the range text unset.
            displayOpenTime = new SimpleDateFormat("hh:mm aa").format(timeFormat.parse(openTime));
            displayCloseTime = new SimpleDateFormat("hh:mm aa").format(timeFormat.parse(closeTime));
            viewHolder.binding.mChipDone.setText(displayOpenTime + " - " + displayCloseTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Concatenating with "" turns the pt type into text.
        viewHolder.binding.mChipAll.setText(slots.get(position).getPt_type() + "");
        // A new nested adapter is built on each bind over this slot's booking list; the field
        // keeps only the last one built.
        bookingAdapter = new BookedUserAdapter(slots.get(position).getBooking());
        viewHolder.binding.mList.setAdapter(bookingAdapter);
    }

    @Override
    public int getItemCount() {
        return slots.size();
    }

    public class PtClassViewHolder extends RecyclerView.ViewHolder {

        public ChipFilterBinding binding;

        public PtClassViewHolder(ChipFilterBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
            // The chip click is handled whatever the chip's colour, and it reads authData at click
            // time.
            itemView.mChipActive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    slotListener.startCallView(v, slots.get(getAdapterPosition()), authData.getAppId());
                }
            });
            // A tap on the content layout forwards the slot at the holder's current adapter
            // position.
            itemView.mContentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    slotListener.attendGroupClass(v, slots.get(getAdapterPosition()));
                }
            });
        }
    }
}

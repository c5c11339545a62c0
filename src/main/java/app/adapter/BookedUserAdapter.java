/*
 * Shows each booking as one list row whose chip carries the booking's user name. RecyclerView asks
 * onCreateViewHolder for rows inflated from the booked-by-user layout, onBindViewHolder fills a
 * row's chip from the booking at that position, and getItemCount sizes the list from the same
 * bookings list.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.model.trainerslot.BookingItem;
import com.fitway.skale.trainer.R;
import com.google.android.material.chip.Chip;

import java.util.List;
import android.view.LayoutInflater;


public class BookedUserAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference, so later changes to the caller's list show only after the adapter is
     * notified.
     */
    public List<BookingItem> bookings;

    public BookedUserAdapter(List<BookingItem> bookings) {

        this.bookings=bookings;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_booked_by_user, parent, false);
        return new BookedUserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder builds only BookedUserViewHolder rows.
        BookedUserViewHolder viewHolder=(BookedUserViewHolder) holder;

        viewHolder.chip.setText(bookings.get(position).getUserName());

    }

    @Override
    public int getItemCount() {
        return bookings.size();
    }

    public class BookedUserViewHolder extends RecyclerView.ViewHolder{

        public Chip chip;

        public BookedUserViewHolder(@NonNull View itemView) {
            super(itemView);

            chip = itemView.findViewById(R.id.chipUserName);
        }
    }
}

/*
 * Shows a searchable, fast-scrollable member list from row_members, drawing each row from
 * filteredMembers, which starts out as the very same list as members. getFilter returns a
 * MemberFilter that rebuilds filteredMembers from members by name match. getSectionTitle gives the
 * fast scroller the first letter of each shown name. Binding sets a personal-training marker, the
 * email, an optional bike id, a profile picture loaded through the shared Glide RequestManager
 * with a gender icon as placeholder, and the capitalized name. Row taps go to the
 * MemberClickListener together with the member at the shown position.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.core.MemberClickListener;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.cymeno.treadmill.trainer.util.RecyclerViewFastScroller;
import com.fitway.skale.trainer.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class MemberAdapter
        extends RecyclerView.Adapter
        implements RecyclerViewFastScroller.SectionTitleProvider, Filterable {

    public List<Member> members;
    public MemberClickListener listener;
    public RequestManager requestManager;
    public Context context;
    public int genderIconRes;
    /**
     * These are the members currently shown. Counting, section titles, binding and clicks all
     * index into this list rather than into members.
     */
    public List<Member> filteredMembers;
    /**
     * When true, binding hides both booking views instead of filling in the bike id.
     */
    public boolean hideBooking;


    public MemberAdapter(List<Member> members,
                         RequestManager requestManager,
                         MemberClickListener listener,
                         Context context, boolean hideBooking) {

        this.members = members;
        this.filteredMembers=members;
        this.listener = listener;
        this.requestManager = requestManager;
        this.context = context;
        this.hideBooking = hideBooking;
    }

    @NonNull
    @Override
    public String getSectionTitle(int position) {
        // The name must be non-empty; "bob" gives the section title "B".
        String name = filteredMembers.get(position).getName().substring(0, 1).toUpperCase();
        return name;
    }

    /**
     * Only the first character is uppercased, so "anna" becomes "Anna"; an empty string throws
     * StringIndexOutOfBoundsException.
     */
    public static String capitalize(String str) {
        return str.substring(0, 1).toUpperCase() + str.substring(1);
    }

    /**
     * Both callbacks return false, so Glide goes on to put the loaded bitmap or the error drawable
     * into the target as usual.
     */
    public RequestListener<Bitmap> requestListener = new RequestListener<Bitmap>() {

        @Override
        public boolean onLoadFailed(GlideException e, Object o, Target<Bitmap> target, boolean b) {
            return false;
        }

        @Override
        public boolean onResourceReady(Bitmap resource, Object o, Target<Bitmap> target, DataSource dataSource, boolean b) {
            return false;
        }

    };

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_members, parent, false);
        return new MemberViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MemberViewHolder viewHolder = (MemberViewHolder) holder;

        // An isForPersonalTraining value of 1 picks the green marker; any other value picks the
        // white one.
        if (filteredMembers.get(position).getIsForPersonalTraining() == 1) {
            viewHolder.iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.rounded_corners_green));
        } else {
            viewHolder.iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.rounded_corners_white));
        }
        ((MemberViewHolder) holder).emailView.setText(filteredMembers.get(position).getEmail());

        if (hideBooking) {
            viewHolder.bookingIdView.setVisibility(View.GONE);
            viewHolder.bookingView.setVisibility(View.GONE);
        } else {
            // A bike id of 0 shows "-"; any other id shows its number, so 7 shows "7".
            viewHolder.bookingIdView.setText(filteredMembers.get(position).getBike_id() == 0 ? "-" : ("" + filteredMembers.get(position).getBike_id()));
        }

        // genderIconRes is a field, so a gender other than 0 or 1 keeps whichever icon the
        // previous bind chose.
        if (filteredMembers.get(position).getGender() == 0)
            genderIconRes = R.drawable.ic_female;
        if (filteredMembers.get(position).getGender() == 1)
            genderIconRes = R.drawable.ic_male;

        if (filteredMembers.get(position).getProfilePic().split(":").length >= 2) {
            requestManager
                    .asBitmap()
                    .listener(requestListener)
                    .load(filteredMembers.get(position).getProfilePic())
                    .placeholder(genderIconRes)
                    .fallback(genderIconRes)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(((MemberViewHolder) holder).profileImage);
        } else {
            // No usable picture URL: show the gender icon itself
            requestManager
                    .asBitmap()
                    .listener(requestListener)
                    .placeholder(genderIconRes)
                    .load(genderIconRes)
                    .fallback(genderIconRes)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(((MemberViewHolder) holder).profileImage);

        }
        ((MemberViewHolder) holder).nameView.setText(capitalize(filteredMembers.get(position).getName()));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return filteredMembers!=null?filteredMembers.size():0;
    }

    @Override
    public Filter getFilter() {
        return new MemberFilter(this);
    }

    public class MemberFilter extends Filter {
        public final MemberAdapter adapter;

        public MemberFilter(MemberAdapter adapter) {
            super();
            this.adapter = adapter;
        }

        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            // toString is called on constraint directly, so the constraint must not be null. An
            // empty constraint restores the full members list.
            String charString = constraint.toString();
            List<Member> result;
            if (charString.isEmpty()) {
                // The adapter field is replaced only in publishResults, on the UI thread, right
                // before the list is notified.
                result = adapter.members;
            } else {
                ArrayList<Member> filteredList = new ArrayList<>();
                for (Member row : adapter.members) {
                    // A name matches if it contains the query after both are lowercased, or if it
                    // contains the query as typed. "ann" matches both "Joanne" and "ANNA".
                    if (row.getName().toLowerCase().contains(charString.toLowerCase()) || row.getName().contains(constraint)) {
                        filteredList.add(row);
                    }
                }
                result = filteredList;
            }

            FilterResults filterResults = new FilterResults();
            filterResults.values = result;
            return filterResults;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            // Swapping filteredMembers and then notifying redraws the list from the filtered rows.
            adapter.filteredMembers = (ArrayList<Member>) results.values;
            adapter.notifyDataSetChanged();
        }
    }

    public class MemberViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView nameView;
        public CircleImageView profileImage;
        public ConstraintLayout container;
        public TextView bookingIdView, bookingView, emailView;
        public ImageView iconView;

        public MemberViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tvGymName);
            profileImage = itemView.findViewById(R.id.ivProfile);
            bookingIdView = itemView.findViewById(R.id.tvBookingId);
            bookingView = itemView.findViewById(R.id.tvBooking);
            emailView = itemView.findViewById(R.id.tvEmailId);
            container = itemView.findViewById(R.id.cl);
            iconView = itemView.findViewById(R.id.iv);
            container.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            // Only the container has this listener registered. The callback receives the name and
            // image views along with the position and the member taken from filteredMembers.
            if (id == R.id.cl) {
                listener.onMemberSelected(v, nameView, profileImage, getAdapterPosition(), filteredMembers.get(getAdapterPosition()));
            }
        }
    }
}

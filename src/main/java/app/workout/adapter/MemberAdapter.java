/*
 * Shows members as rows with a profile image, the member's name and a checkbox, and lets a text
 * query narrow the list. The full list stays in members, while every row lookup goes through
 * filteredMembers, which the filter replaces when it publishes results. Check marks are stored in
 * checkedStates by member id rather than by row, so they survive filtering and view recycling.
 * MemberCheckListener, given each bound holder, writes them back, and getSectionTitle feeds the
 * fast scroller a one-letter label per row.
 */
package app.workout.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.cymeno.treadmill.trainer.util.RecyclerViewFastScroller;
import com.fitway.skale.trainer.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.util.StringHelper;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class MemberAdapter extends RecyclerView.Adapter implements RecyclerViewFastScroller.SectionTitleProvider, Filterable  {

    /**
     * Both start as the same list; positions from binding, section titles and check listeners all
     * index filteredMembers, never members.
     */
    public List<Member> members, filteredMembers;
    public RequestManager requestManager;
    /**
     * Shared across binds: gender 0 picks the female icon and 1 the male icon, while any other
     * value leaves whatever the previous bind set.
     */
    public int placeholderRes;
    /**
     * Keyed by member id; SparseBooleanArray.get returns false for an id that was never put, so
     * unseen members show unchecked.
     */
    public SparseBooleanArray checkedStates;

    public MemberAdapter(List<Member> members, RequestManager requestManager, Context context
                        , SparseBooleanArray checkedStates) {
        this.members = members;
        this.filteredMembers = members;
        this.requestManager = requestManager;
        this.checkedStates = checkedStates;
    }



    public class MemberViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public CircleImageView profileView;
        public CheckBox checkBox;
        public MemberViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.tvGymName);
            profileView = view.findViewById(R.id.ivProfile);
            checkBox = view.findViewById(R.id.checkedMember);
        }

        final MemberAdapter outer() {
            return MemberAdapter.this;
        }
    }

    /**
     * Returning false from both callbacks lets Glide carry on as usual, putting the bitmap or the
     * error drawable into the target.
     */
    public RequestListener<Bitmap> thumbnailListener = new RequestListener<Bitmap>() {
        @Override
        public boolean onResourceReady(Bitmap resource, Object o, Target target, DataSource dataSource,
                       boolean aBoolean) {
            //Glide asset load successfully
            return false;
        }

        @Override
        public boolean onLoadFailed(GlideException throwable, Object o, Target target, boolean b) {
            //Glide unable to load request asset
            return false;
        }
    };

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = StringHelper.inflate(parent, R.layout.row_share_workout_plan, parent, false);
        MemberViewHolder holder = new MemberViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MemberViewHolder holder = (MemberViewHolder) viewHolder;
        DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.ALL;

        if (filteredMembers.get(position).getGender() == 0)
            placeholderRes = R.drawable.ic_female;
        if (filteredMembers.get(position).getGender() == 1)
            placeholderRes = R.drawable.ic_male;
        RequestBuilder<Bitmap> requestBuilder;
        // A profile picture with a scheme (e.g. "http:") is loaded, otherwise the gender placeholder is shown
        if (filteredMembers.get(position).getProfilePic().split(":").length >= 2) {
            requestBuilder = requestManager.asBitmap()
                    .listener(thumbnailListener)
                    .load(filteredMembers.get(position).getProfilePic())
                    .error(placeholderRes);
        }
        else {
            requestBuilder  = requestManager.asBitmap()
                    .listener(thumbnailListener)
                    .error(placeholderRes)
                    .load(Integer.valueOf(placeholderRes));
        }
        // The builder from either branch gets the same placeholder and caches both the source data
        // and the decoded bitmap on disk.
        requestBuilder.placeholder(placeholderRes)
                .diskCacheStrategy(diskCacheStrategy)
                .into(holder.profileView);

        // A new listener is attached on every bind; it holds only the holder and resolves the
        // member from its adapter position when the box changes.
        holder.checkBox.setChecked(checkedStates.get(filteredMembers.get(position).getId()));
        holder.checkBox.setOnCheckedChangeListener(new MemberCheckListener(holder));
        holder.nameView.setText(app.adapter.MemberAdapter.capitalize(filteredMembers.get(position).getName()));
    }

    @Override
    public String getSectionTitle(int position) {
        int i = position;
        // Takes the first character of the name, so a member name must be non-empty or
        // substring(0, 1) throws.
        return filteredMembers.get(i).getName().substring(0, 1).toUpperCase();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<Member> result;
                // An empty query hands back the members list itself rather than a copy.
                if (charString.isEmpty()) {
                    result = members;
                } else {
                    ArrayList<Member> filteredList = new ArrayList<>();
                    for (Member row : members) {
                        String rowName = row.getName().toLowerCase();
                        // The lowercase comparison makes matching ignore case, so the query "an"
                        // keeps both "Daniel" and "ANNA".
                        if (rowName.contains(charString.toLowerCase()) || row.getName().contains(charSequence)) {
                            filteredList.add(row);
                        }
                    }
                    result = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                // filteredMembers is left alone on the filter's worker thread and is assigned
                // only when results are published.
                filterResults.values = result;
                return filterResults;
            }

            @Override
            public void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs on the main thread after filtering; notifyDataSetChanged rebinds every row
                // against the new list, which also refreshes the item count and section titles.
                filteredMembers = (ArrayList<Member>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        return filteredMembers.size();
    }
}

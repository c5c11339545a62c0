/*
 * Shows members as selectable rows with a profile picture, a capitalised name and a checkbox that
 * toggles whether the member is in a challenge. Rows bind from filteredMembers, which starts as
 * the same list as members and is replaced by the search filter. The filter builds its result from
 * members, so both lists hold the same Member objects and a toggle on a filtered row also changes
 * that member in the full list. Pictures load through Glide, with the gender icon as placeholder,
 * error image or sole image.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.cymeno.treadmill.trainer.util.RecyclerViewFastScroller;
import com.fitway.skale.trainer.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import android.view.LayoutInflater;


public class MemberSelectAdapter extends RecyclerView.Adapter implements RecyclerViewFastScroller.SectionTitleProvider, Filterable {
    /**
     * members is the source for filtering; filteredMembers is what rows show and count, and it
     * points at members until a filter publishes.
     */
    public List<Member> members,filteredMembers;
    public RequestManager requestManager;
    /**
     * Shared across binds: gender 0 sets the female icon and 1 the male icon, and any other gender
     * value reuses the icon set for the last bound row.
     */
    public int genderIconRes;
    public int selectedPosition;


    public MemberSelectAdapter(List<Member> members, RequestManager requestManager,Context context) {
        this.members = members;
        this.filteredMembers=members;
        this.requestManager = requestManager;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_select_member, parent, false);
        return new MemberViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        MemberViewHolder viewHolder = (MemberViewHolder) holder;
        com.bumptech.glide.load.engine.DiskCacheStrategy diskCacheStrategy = com.bumptech.glide.load.engine.DiskCacheStrategy.ALL;

        // Set both ways because a recycled holder keeps the checked state of its previous row.
        if (filteredMembers.get(position).isMemberPartOfChallenege())
        {
            viewHolder.checkBox.setChecked(true);
        }
        else
        {
            viewHolder.checkBox.setChecked(false);
        }
        if (filteredMembers.get(position).getGender() == 0){

            genderIconRes= R.drawable.ic_female;


        }
        if (filteredMembers.get(position).getGender() == 1){

            genderIconRes= R.drawable.ic_male;
        }
        RequestBuilder requestBuilder;
        // A picture value containing a scheme is loaded remotely, otherwise the gender icon is shown
        if (filteredMembers.get(position).getProfilePic().split(":").length >=2 ){

            requestBuilder = (RequestBuilder) requestManager.asBitmap().listener(imageLoadListener)
                    .load(filteredMembers.get(position).getProfilePic()).error(genderIconRes);
        }else {

            requestBuilder = ((RequestBuilder) requestManager.
                    asBitmap()
                    .listener(imageLoadListener)
                    .error(genderIconRes))
                    .load(Integer.valueOf(genderIconRes));
        }

        ((RequestBuilder) ((RequestBuilder) requestBuilder
                .placeholder(genderIconRes))
                .diskCacheStrategy(diskCacheStrategy))
                .into(viewHolder.profileImage);



        String name=filteredMembers.get(position).getName();
        // Upper-cases only the first character, so "anna" shows as "Anna"; an empty name makes
        // substring(0, 1) throw.
        String cap=name.substring(0,1).toUpperCase();
        viewHolder.nameView.setText(cap+name.substring(1));

    }

    @Override
    public int getItemCount() {
        return filteredMembers.size();
    }

    @Override
    public String getSectionTitle(int position) {
        // Fast-scroll bubble text: the upper-cased first letter of the name at this position in
        // members.
        String sectionTitleName=members.get(position).getName();
        return sectionTitleName.substring(0, 1).toUpperCase();
    }

    public class MemberViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView  nameView;
        public CheckBox checkBox;
        public CircleImageView profileImage;
        public MemberViewHolder(@NonNull View itemView) {
            super(itemView);


            nameView=itemView.findViewById(R.id.tvGymName);
            profileImage = itemView.findViewById(R.id.ivProfile);
            checkBox=itemView.findViewById(R.id.cbSelectMember);
            ConstraintLayout cl=itemView.findViewById(R.id.cl);
            checkBox.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // Flips the member's flag and the checkbox together so a later rebind of this row
            // shows the same state.
            selectedPosition=getAdapterPosition();
            if (filteredMembers.get(selectedPosition).isMemberPartOfChallenege()){
                checkBox.setChecked(false);
                filteredMembers.get(selectedPosition).setMemberPartOfChallenege(false);

            }else {
                checkBox.setChecked(true);
                filteredMembers.get(selectedPosition).setMemberPartOfChallenege(true);


            }
        }
    }

    public RequestListener<Bitmap> imageLoadListener = new RequestListener() {

        // Returning false from both callbacks lets Glide carry on as usual, setting the bitmap on
        // success or the error drawable on failure.
        @Override
        public boolean onResourceReady(Object resource, Object model, Target target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {

            Bitmap bitmap = (Bitmap) resource;

            return false;
        }

        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {

            return false;
        }
    };

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<Member> result;
                if (charString.isEmpty()) {
                    result = members;
                } else {
                    ArrayList<Member>  filteredList = new ArrayList<>();
                    for (Member member : members) {

                        // Case-insensitive substring match: the query "an" keeps both "Anna" and
                        // "Dan".
                        if (member.getName().toLowerCase().contains(charString.toLowerCase()) || member.getName().contains(charSequence)) {
                            filteredList.add(member);
                        }
                    }

                    // filteredMembers is assigned only in publishResults, on the UI thread.
                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The result may be members itself, so after clearing the query both fields point
                // at the same list again.
                filteredMembers = (ArrayList<Member>) filterResults.values;
                notifyDataSetChanged();
            }
        };

    }
}

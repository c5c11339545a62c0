/*
 * Shows a leaderboard where each row carries a member's name, rank, rounded calories and profile
 * picture, with trophies in place of the rank for the first three rows. onBindViewHolder reads the
 * member at the position into currentMember, chooses trophy or rank visibility by position, picks
 * a gender icon and loads the picture through Glide with that icon as fallback.
 */
package app.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.model.leaderboard.LeaderBoardMembersDetails;
import com.fitway.skale.trainer.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import android.view.LayoutInflater;


public class RankingAdapter extends RecyclerView.Adapter {
    public List<LeaderBoardMembersDetails> members;
    public RequestManager requestManager;
    /**
     * Kept between binds: gender 0 gives the female icon and 1 the male icon, and other values
     * reuse whatever the last bound row set.
     */
    public int genderIconRes;
    /**
     * Overwritten on every bind, so it only ever holds the most recently bound row, not a
     * selection.
     */
    public LeaderBoardMembersDetails currentMember;

    public RankingAdapter(List<LeaderBoardMembersDetails> members, RequestManager manager) {

        this.members = members;
        this.requestManager = manager;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_ranking, parent, false);
        return new RankingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        RankingViewHolder viewHolder = (RankingViewHolder) holder;

        com.bumptech.glide.load.engine.DiskCacheStrategy diskCacheStrategy = com.bumptech.glide.load.engine.DiskCacheStrategy.ALL;
        currentMember = members.get(position);

        // Positions 0, 1 and 2 hide the rank and show gold, silver and bronze trophies; other
        // positions show the rank and hide the trophy.
        if (position == 0) {
            viewHolder.rankView.setVisibility(View.GONE);
            viewHolder.trophyView.setVisibility(View.VISIBLE);
            viewHolder.trophyView.setImageResource(R.drawable.ic_gold_trophy);
        }
        if (position == 1) {
            viewHolder.rankView.setVisibility(View.GONE);
            viewHolder.trophyView.setVisibility(View.VISIBLE);

            viewHolder.trophyView.setImageResource(R.drawable.ic_silver_trophy);

        }
        if (position == 2) {
            viewHolder.rankView.setVisibility(View.GONE);
            viewHolder.trophyView.setVisibility(View.VISIBLE);

            viewHolder.trophyView.setImageResource(R.drawable.ic_bronze_trophy);
        }
        // The trophy goes INVISIBLE rather than GONE so it keeps its space; every branch sets both
        // views, so a recycled top-three holder shows its rank again.
        if (position > 2) {
            viewHolder.rankView.setVisibility(View.VISIBLE);
            viewHolder.trophyView.setVisibility(View.INVISIBLE);
        }
        if (currentMember.getGender() == 0) {

            genderIconRes = R.drawable.ic_female;

        }
        if (currentMember.getGender() == 1) {

            genderIconRes = R.drawable.ic_male;
        }

        viewHolder.nameView.setText(currentMember.getName());
        // Rank text comes from the data while trophies depend only on list position, so the list
        // must be in rank order for the two to match.
        viewHolder.rankView.setText(new StringBuilder("").append(currentMember.getRank()).toString());

        // Calories round to the nearest whole number, so 152.5 shows as "153 cal" and 152.4 as
        // "152 cal".
        viewHolder.caloriesView.setText(new StringBuilder("").append(Math.round(currentMember.getTotalCalories())).append(" cal").toString());

        RequestBuilder requestBuilder;

        // A picture value containing a scheme is loaded remotely, otherwise the gender icon is shown
        if (currentMember.getProfilePic().split(":").length >= 2) {

            requestBuilder = (RequestBuilder) requestManager.asBitmap().listener(imageLoadListener)
                    .load(currentMember.getProfilePic()).error(genderIconRes);
        } else {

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
    }

    @Override
    public int getItemCount() {
        return members.size();
    }

    public class RankingViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView, caloriesView, rankView;
        public CircleImageView profileImage;
        public ImageView  trophyView;

        /**
         * Views are looked up once per holder and reused on every later bind.
         */
        public RankingViewHolder(@NonNull View itemView) {
            super(itemView);

            profileImage = itemView.findViewById(R.id.ivProfile);
            nameView = itemView.findViewById(R.id.tvMemberName);
            caloriesView = itemView.findViewById(R.id.tvCalories);
            rankView = itemView.findViewById(R.id.tvMemberRank);
            ImageView ivBackground = itemView.findViewById(R.id.ivBackground);
            trophyView = itemView.findViewById(R.id.trophy);

        }
    }

    public RequestListener<Bitmap> imageLoadListener = new RequestListener() {

        // Both callbacks return false so Glide itself sets the bitmap or the error drawable on the
        // image view.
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
}

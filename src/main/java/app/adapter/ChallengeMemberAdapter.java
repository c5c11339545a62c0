/*
 * Shows one team's MembersItem list as row_challenge_member rows, each with a picture and a name.
 * A bind either fills a fixed open-slot row or loads the member's picture through the
 * RequestManager passed in. A gender icon stands in while the picture loads or if the load fails.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.cymeno.treadmill.trainer.model.challengedetail.MembersItem;
import com.fitway.skale.trainer.R;

import java.util.List;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * One team of a challenge (ChallengeDetailActivity): each member's picture and name. A slot the
 * trainer has not filled yet (user id -1) shows as an open slot.
 */
public class ChallengeMemberAdapter extends RecyclerView.Adapter {

    public List<MembersItem> members;
    public int gymId;
    /**
     * Passed in rather than created for each row, so every load follows the lifecycle of whatever
     * created the manager.
     */
    public RequestManager requestManager;

    public ChallengeMemberAdapter(List<MembersItem> members, int gymId, RequestManager requestManager) {
        this.members = members;
        this.gymId = gymId;
        this.requestManager = requestManager;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_challenge_member, parent, false);
        return new TeamMemberViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TeamMemberViewHolder viewHolder = (TeamMemberViewHolder) holder;
        MembersItem item = members.get(position);
        // A user id of -1 marks an empty slot. The row gets fixed text and the male icon, and the
        // early return skips the image load.
        if (item.getUserId() == -1) {
            viewHolder.nameView.setText("Open slot");
            viewHolder.profileImage.setImageResource(R.drawable.ic_male);
            return;
        }
        viewHolder.nameView.setText(item.getGymUserName());
        // Gender 0 picks the female icon. Every other value, unknown ones included, picks the male
        // icon.
        int genderIconRes = item.getGymUsergender() == 0 ? R.drawable.ic_female : R.drawable.ic_male;
        // asBitmap decodes the picture as a still bitmap. The placeholder shows while it loads,
        // and the error drawable replaces it when the picture value is null or the load fails.
        requestManager.asBitmap().load(item.getGymUserPic()).placeholder(genderIconRes).error(genderIconRes)
                .into(viewHolder.profileImage);
    }

    @Override
    public int getItemCount() {
        return members.size();
    }

    public class TeamMemberViewHolder extends RecyclerView.ViewHolder {

        public CircleImageView profileImage;
        public TextView nameView;

        public TeamMemberViewHolder(@NonNull View itemView) {
            super(itemView);
            // The views are found once per holder. Every bind sets both, so a recycled row shows
            // no stale name or picture.
            profileImage = itemView.findViewById(R.id.ivChallengeMember);
            nameView = itemView.findViewById(R.id.tvChallengeMemberName);
        }
    }
}

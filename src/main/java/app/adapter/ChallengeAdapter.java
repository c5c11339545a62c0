/*
 * Shows one row per ChallengeDetail in row_challenge for ChallengesFragment. onBindViewHolder puts
 * the two gym names in an order that depends on the adapter's gymId, then fills the description,
 * the date and a status word. The view holder sets the tap handler, which reads the list and the
 * fragment when the row is tapped, not when it is bound. The list, the fragment and gymId are
 * public fields shared by the adapter and every holder, so the list must stay in step with what
 * the RecyclerView shows.
 */
package app.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.activity.ChallengeDetailActivity;
import com.cymeno.treadmill.trainer.model.challenges.ChallengeDetail;
import com.fitway.skale.trainer.R;

import java.util.List;

import app.trainer.ui.ChallengesFragment;

/**
 * One row per challenge: the two gyms (the trainer's own gym first), the description, the date
 * and the status. A tap opens ChallengeDetailActivity with the challenge as "challengeDetail".
 */
public class ChallengeAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference, not copied, and read both when binding and on a tap. Changes to it appear
     * only after the RecyclerView is notified.
     */
    public List<ChallengeDetail> challenges;
    /**
     * Supplies both the context for the Intent (its activity field) and the startActivity call, so
     * it has to be attached to its activity when a row is tapped.
     */
    public ChallengesFragment fragment;
    /**
     * Compared with each challenge's getGymId() to pick which gym name is printed first.
     */
    public int gymId;

    public ChallengeAdapter(List<ChallengeDetail> challenges, ChallengesFragment fragment, int gymId) {
        this.challenges = challenges;
        this.fragment = fragment;
        this.gymId = gymId;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is passed
        // only so the row's layout params are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_challenge, parent, false);
        return new ChallengeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ChallengeViewHolder viewHolder = (ChallengeViewHolder) holder;
        ChallengeDetail challenge = challenges.get(position);
        // The gym that sent the challenge is gymId; the trainer's gym may be either side.
        if (challenge.getGymId() == gymId) {
            // Example: with gymId 7, a challenge whose getGymId() is 7 reads "its gym name vs its
            // other gym name". Any other id swaps the two names, so the other side is taken as the
            // trainer's gym.
            viewHolder.gymsView.setText(challenge.getGymName() + " vs " + challenge.getOtherGymName());
        } else {
            viewHolder.gymsView.setText(challenge.getOtherGymName() + " vs " + challenge.getGymName());
        }
        viewHolder.descriptionView.setText(challenge.getDescription());
        viewHolder.dateView.setText(challenge.getDateTime());
        // Status 2 is sent on accept and 3 on reject (ChallengeDetailActivity); anything else is
        // still waiting for an answer.
        switch (challenge.getStatus()) {
            case 2:
                viewHolder.statusView.setText("Accepted");
                break;
            case 3:
                viewHolder.statusView.setText("Rejected");
                break;
            default:
                viewHolder.statusView.setText("Pending");
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The size of the current list. A null list throws here.
        return challenges.size();
    }

    public class ChallengeViewHolder extends RecyclerView.ViewHolder {

        public TextView gymsView, descriptionView, dateView, statusView;

        public ChallengeViewHolder(@NonNull View itemView) {
            super(itemView);
            // The views are looked up once per holder and reused as rows are recycled. Each bind
            // overwrites all four texts, so no old value stays behind.
            gymsView = itemView.findViewById(R.id.tvChallengeGyms);
            descriptionView = itemView.findViewById(R.id.tvChallengeDescription);
            dateView = itemView.findViewById(R.id.tvChallengeDate);
            statusView = itemView.findViewById(R.id.tvChallengeStatus);
            // The listener is set once per holder here, not in onBindViewHolder, so recycling
            // never stacks extra listeners.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(fragment.activity, ChallengeDetailActivity.class);
                    // getAdapterPosition() is read at tap time, so it follows the row's current
                    // place in the adapter, not the place it had when it was bound.
                    intent.putExtra("challengeDetail", challenges.get(getAdapterPosition()));
                    fragment.startActivity(intent);
                }
            });
        }
    }
}

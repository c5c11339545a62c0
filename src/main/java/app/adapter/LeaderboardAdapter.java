/*
 * Shows a ranked leaderboard, one row per Leaderboard entry, each bound through an InfoBinding
 * inflated from item_leaderboard. onCreateViewHolder builds holders with a cached inflater.
 * onBindViewHolder fills in the rank, a circle-cropped picture, the name, calories and heart rate,
 * and tints the row by heart-rate zone. The row whose userId equals the id of the member given to
 * the constructor also gets the primary background colour.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.InfoBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cymeno.treadmill.trainer.model.leaderboard.Leaderboard;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.fitway.skale.trainer.R;

import java.util.ArrayList;

public class LeaderboardAdapter extends RecyclerView.Adapter{

    /**
     * The constructor replaces this initial empty list with the caller's list; getItemCount reads
     * its size, and ranks follow the list order.
     */
    public ArrayList<Leaderboard> leaderboards=new ArrayList<>();

    public Member member;
    public Context context;
    public LayoutInflater inflater;

    public LeaderboardAdapter(ArrayList<Leaderboard> leaderboards,Context context,Member member){
        this.leaderboards=leaderboards;
        this.context=context;
        this.member=member;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is created once, from the first parent's context, and reused for every
        // later row.
        if(inflater == null){
            inflater=LayoutInflater.from(parent.getContext());
        }
        InfoBinding binding=DataBindingUtil.inflate(inflater, R.layout.item_leaderboard,parent,false);
        return new LeaderboardViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LeaderboardViewHolder viewHolder=(LeaderboardViewHolder)holder;

        Leaderboard leaderboard=leaderboards.get(position);
        // A null entry is skipped, so no view of that row is touched on this bind.
        if(leaderboard != null){

            // Ids are compared with ==, so this highlights only the entry belonging to the member
            // passed to the constructor.
            if(leaderboard.userId==member.getId()){
                viewHolder.binding.contentLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary));
            }
            Glide.with(context)
                    .load(leaderboard.profilePic)
                    .apply(RequestOptions.circleCropTransform())
                    .into(viewHolder.binding.iconImage);
            // The rank is the 1-based position, so the entry at index 0 shows "1".
            viewHolder.binding.footerText.setText(""+(position+1));

            viewHolder.binding.valueText.setText(leaderboard.name);
            StringBuilder sb = new StringBuilder();
            // Appending to the StringBuilder turns the calories value into text, so 250 becomes
            // "250".
            sb.append(leaderboard.calories).append("");
            viewHolder.binding.titleText.setText(sb.toString());

            viewHolder.binding.subtitleText.setText(String.valueOf(leaderboard.heartRate));
            // HRZone must not be null, since equalsIgnoreCase is called on it. It is matched
            // without regard to case against h1 to h4, so "H3" picks hrZoneCardio; any other value
            // falls back to the h1 colour.
            String hrZone = leaderboard.HRZone;
            viewHolder.binding.contentLayout.setBackgroundTintList(
                    context.getResources().getColorStateList(hrZone.equalsIgnoreCase("h1") ? R.color.hrZoneWarmUp :
                            hrZone.equalsIgnoreCase("h2") ? R.color.hrZOneFatBurn :
                                    hrZone.equalsIgnoreCase("h3") ? R.color.hrZoneCardio :
                                            hrZone.equalsIgnoreCase("h4") ? R.color.hrZonePeak : R.color.hrZoneWarmUp)
            );
        }

    }

    @Override
    public int getItemCount() {
        return leaderboards.size();
    }

    /**
     * Keeps the row's InfoBinding so that onBindViewHolder can reach its views directly.
     */
    public class LeaderboardViewHolder extends RecyclerView.ViewHolder {
        public InfoBinding binding;

        public LeaderboardViewHolder(InfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

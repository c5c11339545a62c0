package trainer.callbacks;

import android.view.View;
import android.widget.Toast;

import app.adapter.RankingAdapter;
import com.fitness.treadmill.trainer.utils.ErrorHandler;
import com.cymeno.treadmill.trainer.activity.LeaderboardHistoryActivity;
import com.cymeno.treadmill.trainer.model.leaderboard.LeaderBoardResponse;

import h.c.s.d_2;

/**
 * Fills the leaderboard list once the gym leaderboard response arrives.
 */
public class LeaderboardResultCallback extends d_2 {

    public final LeaderboardHistoryActivity activity;

    public LeaderboardResultCallback(LeaderboardHistoryActivity activity) {

        this.activity = activity;
    }

    @Override
    public void d(Object o) {

        LeaderBoardResponse response = (LeaderBoardResponse) o;

        if (response.isSuccess()){

            // The shimmer placeholder is stopped and hidden only on success; on failure it stays
            // on screen.
            activity.binding.shimmerLayout.c();
            activity.binding.shimmerLayout.setVisibility(View.GONE);

            activity.leaderboardMembers = response.getData();

            // A new adapter is built for each response, over the list taken from the response.
            activity.adapter = new RankingAdapter(activity.leaderboardMembers, e.d.a.b.q(activity.getApplicationContext()));

            activity.binding.leaderboardList.setAdapter(activity.adapter);
        }else
            Toast.makeText(activity, "Something Went Wrong", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void b(Throwable e) {

        e.getMessage();
        ErrorHandler.handleError(activity.getApplicationContext());

    }
}

/*
 * Fills the leaderboard screen from the server's reply. On success it stops and hides the shimmer
 * placeholder, stores the ranking list on the activity, and attaches a RankingAdapter built with
 * UserSession's image request manager. A rejected response shows a toast and leaves the shimmer
 * running; a failed request shows the shared server error.
 */
package trainer.callbacks;

import android.view.View;
import android.widget.Toast;
import app.trainer.util.UserSession;

import app.adapter.RankingAdapter;
import app.core.ErrorHandler;
import com.cymeno.treadmill.trainer.activity.LeaderboardHistoryActivity;
import com.cymeno.treadmill.trainer.model.leaderboard.LeaderBoardResponse;

import io.reactivex.observers.DisposableSingleObserver;

public class LeaderboardResultCallback extends DisposableSingleObserver {

    public final LeaderboardHistoryActivity activity;

    public LeaderboardResultCallback(LeaderboardHistoryActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {

        LeaderBoardResponse response = (LeaderBoardResponse) o;

        if (response.isSuccess()){

            activity.binding.shimmerContainer.stopShimmer();
            activity.binding.shimmerContainer.setVisibility(View.GONE);

            // The adapter below receives this same list object, so the activity field and the
            // adapter share one list.
            activity.leaderboardMembers = response.getData();

            activity.adapter = new RankingAdapter(activity.leaderboardMembers, UserSession.getRequestManager(activity.getApplicationContext()));

            activity.binding.recyclerView.setAdapter(activity.adapter);
        }else
            Toast.makeText(activity, "Something Went Wrong", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onError(Throwable e) {

        e.getMessage();
        ErrorHandler.showServerError(activity.getApplicationContext());

    }
}

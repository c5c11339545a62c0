package trainer.callbacks;

import com.fitness.treadmill.trainer.utils.InternetChecker;
import com.cymeno.treadmill.trainer.activity.LeaderboardHistoryActivity;

public class LeaderboardRequestCallback implements InternetChecker.InternetCheckCallback {

    public final LeaderboardHistoryActivity activity;

    public LeaderboardRequestCallback(LeaderboardHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChecked(Boolean isInternetAvailable) {
        // Runs only when the connectivity check reports a connection; with no connection nothing
        // is requested and nothing is shown.
        if (isInternetAvailable) {
            // The leaderboard is requested for the gym of the current member, and the result is
            // delivered to a LeaderboardResultCallback bound to the same activity.
            activity.apiService.getLeaderboard(activity.member.getGymId())
                    .g(h.c.u.a.b)
                    .e(5L)
                    .d(h.c.n.a.a.a())
                    .a(new LeaderboardResultCallback(activity));
        }
    }
}

/*
 * Runs after an internet check on the leaderboard screen. When connected, it fetches the
 * leaderboard for the activity member's gym on an IO thread, resubscribing up to five times on
 * error. The result goes to LeaderboardResultCallback on the main thread. When offline, nothing
 * happens.
 */
package trainer.callbacks;

import app.core.InternetChecker;
import com.cymeno.treadmill.trainer.activity.LeaderboardHistoryActivity;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LeaderboardRequestCallback implements InternetChecker.InternetCheckCallback {

    public final LeaderboardHistoryActivity activity;

    public LeaderboardRequestCallback(LeaderboardHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Boolean isInternetAvailable) {
        if (isInternetAvailable) {
            activity.apiService.getLeaderboard(activity.member.getGymId())
                    .subscribeOn(Schedulers.io())
                    .retry(5L)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new LeaderboardResultCallback(activity));
        }
    }
}

/*
 * Runs after an internet check for LeaderBoardFragment: with a connection it fetches the
 * leaderboard for the member's gym and fills the fragment's list, and without one it shows a
 * toast. Every branch turns the pull-to-refresh spinner off.
 */
package app.trainer.ui;

import android.widget.Toast;

import app.adapter.RankingAdapter;
import app.core.ErrorHandler;
import app.core.InternetChecker;
import app.trainer.util.UserSession;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;

import com.cymeno.treadmill.trainer.model.leaderboard.LeaderBoardResponse;
import io.reactivex.schedulers.Schedulers;

public class LeaderBoardInternetCallback implements InternetChecker.InternetCheckCallback {

    public final LeaderBoardFragment fragment;

    public LeaderBoardInternetCallback(LeaderBoardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Boolean status) {

        if (status) {

            // The call runs on an IO thread and is resubscribed up to five more times on error
            // before onError is reached; results come back on the main thread, where views can be
            // touched.
            fragment.session.getLeaderBoard(fragment.member.getGymId())
                    .subscribeOn(Schedulers.io())
                    .retry(5L)
                    .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSingleObserver() {
                @Override
                public void onSuccess(Object o) {

                    LeaderBoardResponse data = (LeaderBoardResponse) o;

                    if (data.isSuccess()) {
                        fragment.refreshLayout.setRefreshing(false);

                        fragment.members = data.getData();
                        // A new adapter is made on each successful load, replacing the old list
                        // rather than updating it.
                        fragment.adapter = new RankingAdapter(fragment.members, UserSession.getRequestManager(fragment.activity.getApplicationContext()));
                        fragment.recyclerView.setAdapter(fragment.adapter);
                    } else {
                        fragment.refreshLayout.setRefreshing(false);
                        Toast.makeText(fragment.activity, "Something Went Wrong !", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    fragment.refreshLayout.setRefreshing(false);
                    e.getMessage();
                    // Reached only after the retries are spent; shows a generic server error.
                    ErrorHandler.showServerError(fragment.activity);
                }
            });

        } else {
            fragment.refreshLayout.setRefreshing(false);
            Toast.makeText(fragment.activity, "Check Internet Connection!", Toast.LENGTH_SHORT).show();
        }
    }
}

package app.trainer.ui;

import android.widget.Toast;

import app.adapter.RankingAdapter;
import app.common.ErrorHandler;
import app.common.InternetChecker;
import app.session.UserSession;
import h.c.n.a.a;
import h.c.s.d_2;

import com.cymeno.treadmill.trainer.model.leaderboard.LeaderBoardResponse;

public class LeaderBoardInternetCallback implements InternetChecker.InternetCheckCallback {

    public final LeaderBoardFragment fragment;

    public LeaderBoardInternetCallback(LeaderBoardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onInternetChecked(Boolean status) {

        // A null status throws on unboxing.
        if (status) {

            // The request is subscribed on h.c.u.a.b and its result handled on a.a(). The result
            // handlers touch views, so they depend on that second scheduler.
            fragment.session.getLeaderBoard(fragment.member.getGymId())
                    .g(h.c.u.a.b)
                    .e(5L)
                    .d(a.a()).a(new d_2() {
                @Override
                public void d(Object o) {

                    LeaderBoardResponse data = (LeaderBoardResponse) o;

                    if (data.isSuccess()) {
                        // Each branch stops the refresh spinner. Without this it would keep
                        // spinning after the response.
                        fragment.refreshLayout.setRefreshing(false);

                        fragment.members = data.getData();
                        // A new adapter is built on every successful load. The current user's id
                        // is passed alongside the members.
                        fragment.adapter = new RankingAdapter(fragment.members, UserSession.getUserId(fragment.activity.getApplicationContext()));
                        fragment.recyclerView.setAdapter(fragment.adapter);
                    } else {
                        fragment.refreshLayout.setRefreshing(false);
                        Toast.makeText(fragment.activity, "Something Went Wrong !", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void b(Throwable e) {
                    fragment.refreshLayout.setRefreshing(false);
                    e.getMessage();
                    ErrorHandler.showError(fragment.activity);
                }
            });

        } else {
            fragment.refreshLayout.setRefreshing(false);
            Toast.makeText(fragment.activity, "Check Internet Connection!", Toast.LENGTH_SHORT).show();
        }
    }
}

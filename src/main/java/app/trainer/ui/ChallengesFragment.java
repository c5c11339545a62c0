/*
 * Builds the challenges list and starts a connection check whose listener is given this fragment,
 * then starts the same check again on each pull to refresh. The activity kept by onAttach is the
 * context used by the session lookup in onCreate and by the list's layout manager in onCreateView.
 * Those steps therefore rely on the lifecycle order: attach, create, create view, activity
 * created.
 */
package app.trainer.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cymeno.treadmill.trainer.model.challenges.ChallengeDetail;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.fitway.skale.trainer.R;

import java.util.List;

import app.adapter.ChallengeAdapter;
import app.core.InternetChecker;
import app.network.api.ApiClient;
import app.network.api.TrainerApi;
import app.trainer.util.UserSession;

/**
 * The challenges page of the leaderboard tab: the gym's challenges (pending, accepted and
 * rejected), loaded by ConnectionCheckListener once the connection is checked, and again on a
 * pull to refresh. A tap opens the challenge.
 */
public class ChallengesFragment extends Fragment {
    public RecyclerView challengeList;
    public FragmentActivity activity;
    public TrainerApi apiService;
    public ChallengeAdapter challengeAdapter;
    public List<ChallengeDetail> challenges;
    public Member member;
    public SwipeRefreshLayout refreshLayout;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // When the context is not an Activity, activity stays null and the later lifecycle steps
        // pass that null on as it is.
        if (context instanceof Activity) {
            activity = (FragmentActivity) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after onAttach, so the activity stored there is the context for reading the
        // saved member.
        member = UserSession.loadMember(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_challenges, container, false);
        challengeList = view.findViewById(R.id.rvChallenges);
        refreshLayout = view.findViewById(R.id.pullToRefreshChallenges);
        // A RecyclerView shows no rows until it has a layout manager, and a LinearLayoutManager
        // stacks them vertically, one per row.
        challengeList.setLayoutManager(new LinearLayoutManager(activity));
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The API client is built here, before the first connection check below, so it already
        // exists when the listener is handed this fragment.
        apiService = ApiClient.createRetrofit().create(TrainerApi.class);

        new InternetChecker(new ConnectionCheckListener(this));

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is kept on while a fresh check starts, and each pull makes a new
                // InternetChecker and a new listener for the same fragment.
                refreshLayout.setRefreshing(true);
                new InternetChecker(new ConnectionCheckListener(ChallengesFragment.this));
            }
        });
    }
}

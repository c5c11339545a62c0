/*
 * Shows a gym's member ranking in a list that can be pulled to refresh. The fragment only holds
 * state: the API session, the loaded member whose gym id is queried, the list view and the refresh
 * spinner, while LeaderBoardInternetCallback reads and writes these public fields once a
 * connection check finishes. A load is started when the activity is created and again on each
 * pull.
 */
package app.trainer.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.RankingAdapter;
import app.core.InternetChecker;
import app.network.api.ApiClient;
import app.network.api.TrainerApi;
import app.trainer.util.UserSession;

import com.cymeno.treadmill.trainer.model.leaderboard.LeaderBoardMembersDetails;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.fitway.skale.trainer.R;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

public class LeaderBoardFragment extends Fragment {
    public RecyclerView recyclerView;
    public FragmentActivity activity;
    public TrainerApi session;
    public RankingAdapter adapter;
    public List<LeaderBoardMembersDetails> members;
    public Member member;
    public SwipeRefreshLayout refreshLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ranking_board, container, false);
        recyclerView = view.findViewById(R.id.rvLeaderBoard);
        refreshLayout = view.findViewById(R.id.pullToRefresh);

        // activity was set in onAttach, which runs before onCreateView.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        return view;

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // session must exist before any InternetChecker is made, because the callback calls it.
        session = ApiClient.createRetrofit().create(TrainerApi.class);

        new InternetChecker(new LeaderBoardInternetCallback(this));

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner stays on until the callback turns it off, which it does on every
                // outcome.
                refreshLayout.setRefreshing(true);

                new InternetChecker(new LeaderBoardInternetCallback(LeaderBoardFragment.this));

            }
        });

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            activity = (FragmentActivity) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loaded here, after onAttach has supplied the activity; the callback needs it for the gym
        // id.
        member = UserSession.loadMember(activity);
    }
}

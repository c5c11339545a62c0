/*
 * Shows a ranking list behind a shimmer placeholder. onCreate binds the layout, loads the stored
 * member, builds the API service and gives the list a layout manager. onResume starts the shimmer
 * and a connectivity check whose callback, LeaderboardRequestCallback, receives this activity.
 * onPause stops the shimmer, so the placeholder animates only between resume and pause.
 */
package com.cymeno.treadmill.trainer.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cymeno.treadmill.trainer.model.leaderboard.LeaderBoardMembersDetails;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.fitway.skale.trainer.R;

import app.adapter.RankingAdapter;
import app.network.api.ApiClient;
import app.network.api.TrainerApi;
import trainer.callbacks.LeaderboardRequestCallback;
import app.databinding.ShimmerListLayoutBase;
import app.core.InternetChecker;
import app.trainer.util.UserSession;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import java.util.List;

public class LeaderboardHistoryActivity extends AppCompatActivity {

    public TrainerApi apiService;
    public ShimmerListLayoutBase binding;
    public List<LeaderBoardMembersDetails> leaderboardMembers;
    public RankingAdapter adapter;

    public Member member;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finishAfterTransition();
            return true;
        }

        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onCreate, so binding is already set. A new connectivity check is created on
        // every resume, not only the first.
        binding.shimmerContainer.startShimmer();
        new InternetChecker(new LeaderboardRequestCallback(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ShimmerListLayoutBase) DataBindingUtil.setContentView(this,R.layout.activity_leaderboard_history);
        member = UserSession.loadMember(getApplicationContext());
        Toolbar tb = findViewById(R.id.toolbar);
        setSupportActionBar(tb);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        apiService = ApiClient.createRetrofit().create(TrainerApi.class);
        // Uses the application context; a LinearLayoutManager built this way lays items out
        // vertically.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

    }

    @Override
    public void onPause() {
        // Pairs with startShimmer in onResume, so each start has a matching stop.
        binding.shimmerContainer.stopShimmer();
        super.onPause();
    }
}

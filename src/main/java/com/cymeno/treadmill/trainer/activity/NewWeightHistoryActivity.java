/*
 * Sets up a member's weight-history screen: a vertical list, a shimmer placeholder and an API
 * client, with the member taken from the "member" Intent extra. onCreate starts no request itself.
 * Its last step is to build an InternetChecker around a WeightHistoryConnectionListener that
 * receives this activity, which implements WeightHistoryListener. The public fields weights,
 * selectedIndex, currentWeight and weightAdapter are not filled in onCreate. The shimmer follows
 * onResume and onPause.
 */
package com.cymeno.treadmill.trainer.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.cymeno.treadmill.trainer.model.weighthistory.BodyParameter;
import com.fitway.skale.trainer.R;

import app.adapter.WeightHistoryAdapter;
import trainer.callbacks.WeightHistoryConnectionListener;
import app.network.api.ApiClient;
import app.network.api.TrainerApi;
import app.core.InternetChecker;
import app.util.WeightHistoryListener;

import java.util.ArrayList;
import java.util.List;

public class NewWeightHistoryActivity extends AppCompatActivity implements WeightHistoryListener {

    public Member member;
    public int selectedIndex = 0;
    public TrainerApi apiService;
    public List<BodyParameter> weights;
    public RecyclerView weightList;
    public TextView gymNameView;
    public BodyParameter currentWeight;
    public ShimmerFrameLayout shimmerContainer;
    public WeightHistoryAdapter weightAdapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_weight);

        // The list is created before the member check, so weights is an empty list rather than
        // null even when onCreate returns early.
        weights = new ArrayList<>();
        member = (Member) getIntent().getSerializableExtra("member");
        if (member == null) {
            return;
        }

        // Bind Toolbar with actionBar
        Toolbar toolbar = findViewById(R.id.toolbar_weight_details);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);


        TextView toolbarTitle = toolbar.findViewById(R.id.tvGymName);
        toolbarTitle.setText(member.getName());
        weightList = findViewById(R.id.rvWeight);
        // tvGymName is the id used for the toolbar title above. Activity-wide findViewById returns
        // the first match in the view tree, so this can be that same title view.
        gymNameView = findViewById(R.id.tvGymName);
        shimmerContainer = findViewById(R.id.shimmerViewContainerWeightHistory);
        weightList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        apiService = ApiClient.createRetrofit().create(TrainerApi.class);

        // The checker is kept only in a local variable. The connection listener holds this
        // activity, so whatever that listener does can reach the fields and views set above.
        InternetChecker internetChecker = new InternetChecker(new WeightHistoryConnectionListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                finishAfterTransition();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The shimmer animates only while the screen is in the foreground; onResume restarts it.
        shimmerContainer.stopShimmer();
    }

    @Override
    public void onResume() {
        super.onResume();
        shimmerContainer.startShimmer();
    }
}

/*
 * Lists the gym branches of the signed-in member's gym. onCreate loads the stored member, sets up
 * the toolbar and a vertical list, and then requests the gym details for that member's gym id off
 * the main thread. The response goes to GymNameObserver, which receives this activity. The public
 * list, adapter and intent fields are not assigned in this class.
 */
package com.cymeno.treadmill.trainer.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.model.gymname.GymDetail;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.fitway.skale.trainer.R;

import app.adapter.GymNameAdapter;
import app.network.api.ApiClient;
import app.network.api.TrainerApi;
import trainer.callbacks.GymNameObserver;
import app.core.GymClickListener;
import app.trainer.util.UserSession;

import java.util.List;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class GymNameActivity
        extends e.a.a.b.b
        implements GymClickListener {

    public List<GymDetail> gymDetails;

    public TrainerApi apiService;
    public RecyclerView recyclerView;

    public Intent intent;
    public Member member;
    public GymNameAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gym_name);

        apiService = ApiClient.createRetrofit().create(TrainerApi.class);

        member = UserSession.loadMember(getApplicationContext());

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        recyclerView = findViewById(R.id.rvGymName);
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps items in forward order.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));

        // retry(10L) resubscribes after any error up to 10 times, so at most 11 attempts are made
        // before the observer sees a failure. The member must already be stored, because getGymId
        // is called on it directly.
        apiService.getGymDetails(member.getGymId())
                .retry(10L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new GymNameObserver(this));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen; other items report not handled.
        if (item.getItemId() == android.R.id.home) {
            finishAfterTransition();
            return true;
        }

        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only forwards to the base class; this screen has no result handling of its own.
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onDestroy() {
        // Only forwards to the base class; no teardown of its own.
        super.onDestroy();

    }

    @SuppressLint("MissingPermission")
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only request code 1000 is handled. An empty grantResults counts as denied, and only the
        // first permission's result is checked.
        if (requestCode == 1000) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Granted: nothing on this screen waits for it.
            } else
                Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show();

        }
    }

}

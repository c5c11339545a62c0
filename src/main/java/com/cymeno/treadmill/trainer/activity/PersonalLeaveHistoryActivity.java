/*
 * Fetches the signed-in trainer's leave requests once, in onCreate, and hands the answer to
 * LeaveHistoryObserver along with this activity. Here the recycler view only gets its layout
 * manager; the leaves and adapter fields stay unset in this class, so whatever fills them works
 * through this instance. The call runs on the io scheduler and delivers on the main thread.
 */
package com.cymeno.treadmill.trainer.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cymeno.treadmill.trainer.model.leavehistory.LeaveDetails;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.fitway.skale.trainer.R;

import java.util.List;

import app.adapter.LeaveHistoryAdapter;
import app.databinding.PersonalLeavesHistoryBinding;
import app.network.api.ApiClient;
import app.network.api.TrainerApi;
import app.trainer.util.UserSession;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import trainer.callbacks.LeaveHistoryObserver;

/**
 * The trainer's personal leave requests with their status, newest first.
 */
public class PersonalLeaveHistoryActivity extends AppCompatActivity {
    public PersonalLeavesHistoryBinding binding;
    public TrainerApi apiService;
    public Member trainer;
    public List<LeaveDetails> leaves;
    public LeaveHistoryAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_personal_leave_history);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The trainer must be loaded before the request, which is keyed by its id.
        trainer = UserSession.loadMember(this);
        apiService = ApiClient.createRetrofit().create(TrainerApi.class);
        binding.rvLeaveHistory.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        apiService.getLeaveHistory(trainer.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new LeaveHistoryObserver(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up finishes the screen with its exit transition; other items return false.
            finishAfterTransition();
            return true;
        }
        return false;
    }
}

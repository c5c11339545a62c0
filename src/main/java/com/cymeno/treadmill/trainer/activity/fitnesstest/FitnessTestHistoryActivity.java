/*
 * Lists a member's fitness test results and lets the trainer start a new test for that member. The
 * member id comes from the intent and the trainer from the saved session. Every resume reloads the
 * history and hands the response to FitnessTestHistoryObserver, which is given this activity. The
 * floating button calls chooseTest, which fetches the trainer's tests, asks for one by name and
 * opens FitnessTestActivity with that test and the same member id.
 */
package com.cymeno.treadmill.trainer.activity.fitnesstest;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cymeno.treadmill.trainer.model.fitnesstest.AllFitnessTestPlanNameResponse;
import com.cymeno.treadmill.trainer.model.fitnesstest.DataItem;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.fitway.skale.trainer.R;

import app.core.ErrorHandler;
import app.databinding.FitnessTestBaseBinding;
import app.fitnesstest.x2.FitnessTestHistoryAdapter;
import app.fitnesstest.x2.FitnessTestHistoryObserver;
import app.network.api.ApiClient;
import app.network.api.TrainerApi;
import app.trainer.util.UserSession;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * A member's fitness test results ("user_id"), newest first; a tap shows one result
 * (HistoryViewActivity). The button picks one of the trainer's tests and starts it for the member.
 */
public class FitnessTestHistoryActivity extends AppCompatActivity implements FitnessTestHistoryAdapter.HistoryListener {

    public FitnessTestBaseBinding binding;
    public FitnessTestHistoryAdapter adapter;
    public TrainerApi apiService;
    /**
     * The signed-in trainer loaded from the session; its id decides whose tests chooseTest offers.
     */
    public Member member;
    /**
     * The member whose history is shown and who receives any test started here; -1 when the intent
     * has no "user_id".
     */
    public int userId;
    public String currentDate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fitness_test_history);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.actionbarLayout.title.setText("Fitness Test History");
        // One Retrofit-backed client serves both the history request and the test list request.
        apiService = ApiClient.createRetrofit().create(TrainerApi.class);
        member = UserSession.loadMember(getApplicationContext());
        userId = getIntent().getIntExtra("user_id", -1);
        currentDate = getIntent().getStringExtra("current_date");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        binding.fabAddWeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseTest();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The spinner shows on each resume because the history is fetched again every time, so
        // results from a test just finished appear on return.
        binding.progressBar.setVisibility(View.VISIBLE);
        // retry(10L) resubscribes up to ten more times after a failure before the observer sees
        // the error. The request runs on the io scheduler and its result is delivered on the main
        // thread, where views may be touched.
        apiService.getFitnessTestHistory(userId)
                .retry(10L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new FitnessTestHistoryObserver(this));
    }

    /** Lists the trainer's tests by name; the one chosen opens FitnessTestActivity for the member. */
    public final void chooseTest() {
        // Sent once with no retry, so a single failed request goes straight to onError and the
        // server error message.
        apiService.getFitnessTests(member.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver() {
                    @Override
                    public void onSuccess(Object result) {
                        // The observer is raw, so the result arrives as Object and is cast to the
                        // response type the API returns.
                        AllFitnessTestPlanNameResponse response = (AllFitnessTestPlanNameResponse) result;
                        final List<DataItem> tests = response.getData();
                        // A failed response, a null list and an empty list all end in the same
                        // toast, so the chooser is never built with no rows.
                        if (!response.isSuccess() || tests == null || tests.isEmpty()) {
                            Toast.makeText(FitnessTestHistoryActivity.this, "No Fitness Test Found", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Names are filled in list order, so the index the dialog reports is also
                        // the index of the matching test in tests.
                        String[] names = new String[tests.size()];
                        for (int i = 0; i < names.length; i++) {
                            names[i] = tests.get(i).getName();
                        }
                        new AlertDialog.Builder(FitnessTestHistoryActivity.this)
                                .setTitle("Choose Fitness Test")
                                .setItems(names, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The DataItem picked by its row index goes on as
                                        // "program_info", and this screen's userId goes on as
                                        // "user_id", so the test is run for the member whose
                                        // history is open.
                                        startActivity(new Intent(getApplicationContext(), FitnessTestActivity.class)
                                                .putExtra("program_info", tests.get(which))
                                                .putExtra("user_id", userId));
                                    }
                                })
                                .show();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorHandler.showServerError(getApplicationContext());
                    }
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow closes the screen with its exit transition. Any other item returns false
        // and is left to default handling.
        if (item.getItemId() == android.R.id.home) {
            finishAfterTransition();
            return true;
        }
        return false;
    }
}

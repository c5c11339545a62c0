/*
 * Shows a member's steps history as one list: the member arrives as the "member" Intent extra, and
 * onCreate requests the history page by page, collecting every page into steps. Only when the
 * paged stream completes is the list reversed, wrapped in a StepsHistoryAdapter and shown, and
 * only then is the shimmer placeholder stopped and hidden. Before that, onResume and onPause start
 * and stop the shimmer.
 */
package com.cymeno.treadmill.trainer.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.cymeno.treadmill.trainer.model.steps.Step;
import com.cymeno.treadmill.trainer.model.steps.StepsResponse;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.fitway.skale.trainer.R;

import app.adapter.StepsHistoryAdapter;
import trainer.callbacks.StepsEmptyPredicate;
import trainer.callbacks.StepsFetchFunction;
import app.network.api.ApiClient;
import app.network.api.TrainerApi;
import app.core.ErrorHandler;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MemberStepsDetailsActivity extends AppCompatActivity {
    public RecyclerView stepsRecyclerView;
    public TrainerApi apiService;
    public int stepsCount;
    public CompositeDisposable disposables = new CompositeDisposable();
    public Member member;
    public List<Step> steps;
    public ShimmerFrameLayout shimmerContainer;
    public StepsHistoryAdapter stepsAdapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_steps_details);


        // Without the extra, onCreate returns here and sets up no toolbar title, no list and no
        // request.
        member = (Member) getIntent().getSerializableExtra("member");
        if (member == null) {
            return;
        }

        // Bind Toolbar with actionBar
        Toolbar toolbar = findViewById(R.id.toolbar_step_details);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);


        TextView toolbarTitle = toolbar.findViewById(R.id.tvGymName);
        toolbarTitle.setText(member.getName());


        shimmerContainer = findViewById(R.id.shimmerViewContainerStep);

// Create retrofit instance


        steps = new ArrayList<>();
        apiService = ApiClient.createRetrofit().create(TrainerApi.class);
        //Recycler view Initialise
        stepsRecyclerView = findViewById(R.id.rvSteps);
        stepsRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // Pages through the steps history until the predicate stops the stream
        Observable<List<Step>> flux = Observable.range(0, Integer.MAX_VALUE)
                .concatMap(new StepsFetchFunction(this))
                .takeUntil(new StepsEmptyPredicate(this))
                .map(response -> ((StepsResponse) response).getData())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        // The stream built above feeds 0, 1, 2, … from range into StepsFetchFunction. concatMap
        // subscribes to one fetch at a time, so page n+1 is requested only after page n finishes,
        // and pages stay in order. takeUntil with a predicate still emits the page that matches it
        // and then completes, which ends the otherwise near-endless range. map keeps only each
        // StepsResponse's data list.
        DisposableObserver<List<Step>> observer = new DisposableObserver<List<Step>>() {

            @Override
            public void onComplete() {
                // Pages are appended in fetch order, so reversing puts the last fetched entries
                // first: pages [a, b] then [c] become [c, b, a].
                Collections.reverse(steps);
                stepsAdapter = new StepsHistoryAdapter(steps);
                stepsRecyclerView.setAdapter(stepsAdapter);

                shimmerContainer.stopShimmer();
                shimmerContainer.setVisibility(View.GONE);
            }

            @Override
            public void onNext(List<Step> serverResponse) {
                // Pages only accumulate here; nothing reaches the screen until onComplete.
                steps.addAll(serverResponse);
            }

            @Override
            public void onError(Throwable e) {
                // On failure no adapter is set and the shimmer is not stopped; only a generic
                // server-error message appears.
                e.getMessage();
                ErrorHandler.showServerError(getApplicationContext());
            }
        };

        flux.subscribe(observer);
        // Holding the observer in disposables lets the paging run be disposed together with
        // anything else added there.
        disposables.add(observer);
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            // The Up arrow closes the screen through finishAfterTransition, so an exit transition
            // can run. Returning false for other items leaves them unconsumed.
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
        shimmerContainer.stopShimmer();
    }

    @Override
    public void onResume() {
        super.onResume();
        shimmerContainer.startShimmer();
    }

}

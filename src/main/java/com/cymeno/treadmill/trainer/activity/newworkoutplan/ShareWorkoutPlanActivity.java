/*
 * Lets a trainer pick gym members from a searchable list and assign them either a workout program
 * or a nutrition plan. The "type" extra chooses the mode: with "type_workout" the "plan_name"
 * extra is read as a workout program, and any other value reads it as a nutrition plan. The member
 * list is loaded in onResume once an internet check passes, and ShareMembersObserver receives the
 * result. The send button reads the ids marked in selectedMembers: workouts get one request per
 * member, while nutrition gets a single request listing every chosen member.
 */
package com.cymeno.treadmill.trainer.activity.newworkoutplan;

import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.cymeno.treadmill.trainer.custom.simrv.SlidingItemMenuRecyclerView;
import com.cymeno.treadmill.trainer.model.nutritionplan.assign.AssignNutritionToMemberRequest;
import com.cymeno.treadmill.trainer.model.nutritionplan.assign.MealItem;
import com.cymeno.treadmill.trainer.model.nutritionplan.create.NutritionInfo;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.cymeno.treadmill.trainer.model.workoutplanner.WorkoutPlannerName.ProgramInfo;
import com.cymeno.treadmill.trainer.util.RecyclerViewFastScroller;
import com.fitway.skale.trainer.R;

import androidx.appcompat.app.AppCompatActivity;

import app.workout.adapter.MemberAdapter;
import app.network.api.ApiClient;
import app.network.api.TrainerApi;
import app.workout.plan.ui.AssignToMemberCallback;
import app.workout.plan.ui.ShareMembersObserver;
import app.workout.plan.ui.ShareWorkoutPlanCallback;
import app.core.InternetChecker;
import app.trainer.util.UserSession;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class ShareWorkoutPlanActivity extends AppCompatActivity {

    public ShimmerFrameLayout shimmerContainer;
    public SearchView searchView;
    public Member trainer;
    public TrainerApi apiService;
    public List<Member> members;
    public MemberAdapter membersAdapter;
    public SlidingItemMenuRecyclerView membersList;
    public RecyclerViewFastScroller fastScroller;
    public Button shareButton;
    /**
     * Holds the selection keyed by member id, not by list position. An id that was never set reads
     * as false.
     */
    public SparseBooleanArray selectedMembers;
    public ProgramInfo workoutPlan;

    public NutritionInfo nutritionPlan;
    public String startDate;
    public String shareType;

    public List<MealItem> mealTypes;
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Rebuilt on each nutrition send, so it holds only the ids that were selected at that tap.
     */
    public List<Integer> selectedUserIds;



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finishAfterTransition();
            return true;
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_workout_plan);

        this.trainer = UserSession.loadMember(getApplicationContext());
        apiService = ApiClient.createRetrofit().create(TrainerApi.class);
        selectedUserIds=new ArrayList<>();

        startDate = getIntent().getStringExtra("start_date");
        shareType = getIntent().getStringExtra("type");
        mealTypes= (List<MealItem>) getIntent().getSerializableExtra("type_of_meals");

        // The "type" extra must be present, because a missing one makes equals throw on null.
        if(shareType.equals("type_workout")) {
            workoutPlan = (ProgramInfo) getIntent().getSerializableExtra("plan_name");

        }else{
            nutritionPlan =(NutritionInfo) getIntent().getSerializableExtra("plan_name");

        }
        shimmerContainer = (ShimmerFrameLayout) findViewById(R.id.shimmerViewContainer);
        membersList = (SlidingItemMenuRecyclerView) findViewById(R.id.rvMembers);
        fastScroller = (RecyclerViewFastScroller) findViewById(R.id.fastscroller);
        searchView = (SearchView) findViewById(R.id.searchView);
        shareButton=findViewById(R.id.btnSend);

        selectedMembers = new SparseBooleanArray();

        // Orientation 1 is vertical, not reversed. After each layout pass the override decides
        // whether the fast scroller is shown.
        membersList.setLayoutManager(new LinearLayoutManager(this, 1, false) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler,
                           RecyclerView.State state) {
                super.onLayoutChildren(recycler, state);
                int firstVisibleItemPosition = findFirstVisibleItemPosition();
                // the fast scroller is only needed when the list does not fit on screen
                if (firstVisibleItemPosition != 0) {
                    // When the list is scrolled, the scroller's visibility is left as it is. It is
                    // hidden only when nothing is laid out at all, for example an empty list.
                    if (firstVisibleItemPosition == RecyclerView.NO_POSITION) {
                        fastScroller.setVisibility(View.GONE);
                    }
                    return;
                }
                // For example, with 20 members and rows 0 to 7 on screen, 8 are shown and 20 > 8,
                // so the scroller appears.
                int itemsShown = findLastVisibleItemPosition() - firstVisibleItemPosition + 1;
                int itemsTotal = membersAdapter.getItemCount();
                fastScroller.setVisibility(itemsTotal > itemsShown ? View.VISIBLE : View.GONE);
            }
        });

        fastScroller.setRecyclerView(membersList);

        fastScroller.setViewsToUse(
                R.layout.recycler_view_fast_scroller__fast_scroller,
                R.id.fastscroller_bubble,
                R.id.fastscroller_handle
        );



        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Taps do nothing until a member list has been stored in members.
                if (members == null) {
                    return;
                }

                if(shareType.equals("type_workout")) {

                    for (int i = 0; i < members.size(); i++) {

                        if (selectedMembers.get(members.get(i).getId())) {
                            int memberId = members.get(i).getId();
                            // Each selected member gets its own assign request, so with three
                            // selected members three independent calls run, each with its own
                            // callback.
                            apiService.assignWorkoutToMember(workoutPlan.getId(),
                                    memberId, startDate, trainer.getId(), trainer.getGymId())
                                    .subscribeOn(Schedulers.io())
                                    .retry(10L, ApiClient.NOT_REACHED_SERVER)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeWith(new AssignToMemberCallback(ShareWorkoutPlanActivity.this));
                        }
                    }


                }else{
                    selectedUserIds = new ArrayList<>();
                    for (int i = 0; i < members.size(); i++) {

                        if (selectedMembers.get(members.get(i).getId())) {

                            // selectedUserIds is rebuilt on each tap, so only the current
                            // selection is sent.
                            selectedUserIds.add(members.get(i).getId());
                        }
                    }


                    // A single request carries every selected id, together with the meal types
                    // from the "type_of_meals" extra, the start date, the trainer and the gym.
                    AssignNutritionToMemberRequest assignNutritionToMemberRequest=new AssignNutritionToMemberRequest();
                    assignNutritionToMemberRequest.setUserIds(selectedUserIds);
                    assignNutritionToMemberRequest.setDietTypes(mealTypes);
                    assignNutritionToMemberRequest.setGymId(trainer.getGymId());
                        assignNutritionToMemberRequest.setProgramId(nutritionPlan.getId());
                        assignNutritionToMemberRequest.setStartDate(startDate);
                    assignNutritionToMemberRequest.setTrainerId(trainer.getId());
                    apiService.assignNutritionToMember(assignNutritionToMemberRequest)
                            .subscribeOn(Schedulers.io())
                            .retry(10L, ApiClient.NOT_REACHED_SERVER)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new ShareWorkoutPlanCallback(ShareWorkoutPlanActivity.this));

                }
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing disposes whatever has been added to the container, but it can still be reused.
        if (disposables != null) {disposables.clear();}
    }

    @Override
    public void onPause() {
        // Shimmer is stopped before the pause completes and restarted in onResume, so it only
        // animates while the screen is in front.
        shimmerContainer.stopShimmer();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        shimmerContainer.startShimmer();
        // Clears the search text without submitting it, so the next member load is not filtered by
        // an old query.
        searchView.setQuery("", false);
        new InternetChecker(new InternetChecker.InternetCheckCallback() {
            @Override
            public void onResult(Boolean internet) {
                if (internet) {
                    // Members are looked up by the trainer's email and gym, with up to 10
                    // resubscriptions on any error before the observer sees it.
                    apiService.getMemberDetails(trainer.getEmail(),
                            trainer.getGymId())
                            .subscribeOn(Schedulers.io())
                            .retry(10L)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new ShareMembersObserver(ShareWorkoutPlanActivity.this));

                } else {
                    Toast.makeText(ShareWorkoutPlanActivity.this,
                            "Check Internet Connection !", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }
}

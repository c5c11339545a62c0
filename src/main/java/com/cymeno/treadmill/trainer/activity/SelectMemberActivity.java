/*
 * Lets a trainer pick challenge members from the gym's member list and returns the picks, capped
 * by a count from the caller. onResume checks connectivity and, when online, fetches member
 * details for the session member's email and gym id on an IO thread. The results reach
 * MemberListCallback on the main thread. Done reads the static members list, keeps those flagged
 * as part of the challenge, and either shows a toast or returns them with RESULT_OK. A custom
 * layout manager shows the fast scroller only when the list is longer than one screen.
 */
package com.cymeno.treadmill.trainer.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import app.adapter.MemberSelectAdapter;
import trainer.callbacks.MemberListCallback;
import com.cymeno.treadmill.trainer.custom.simrv.SlidingItemMenuRecyclerView;
import app.core.InternetChecker;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import app.network.api.ApiClient;
import app.network.api.TrainerApi;
import com.cymeno.treadmill.trainer.util.RecyclerViewFastScroller;
import app.trainer.util.UserSession;
import com.fitway.skale.trainer.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SelectMemberActivity extends AppCompatActivity {

    public SlidingItemMenuRecyclerView membersRecyclerView;
    public MemberSelectAdapter memberAdapter;
    public SearchView searchView;
    /**
     * Static and filled outside this class; the Done handler does nothing until it has been
     * loaded.
     */
    public static List<Member> members;
    public TrainerApi trainerApi;
    public RecyclerViewFastScroller fastScroller;
    public ShimmerFrameLayout shimmerContainer;
    public ImageView doneButton;
    public List<Member> selectedMembers;
    /**
     * Comes from the "numberOfMembers" extra and defaults to 0, in which case any non-empty
     * selection is refused.
     */
    public int maxMembers;
    public Intent resultIntent;
    public SelectMemberActivity() {
        this.getClass().getSimpleName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_member);
        maxMembers = getIntent().getIntExtra("numberOfMembers",0);
        searchView = (SearchView) findViewById(R.id.searchView);
        doneButton = findViewById(R.id.ivDone);
        shimmerContainer = (ShimmerFrameLayout) findViewById(R.id.shimmerViewContainer);
        membersRecyclerView = (SlidingItemMenuRecyclerView) findViewById(R.id.rvMembers);
        fastScroller = (RecyclerViewFastScroller) findViewById(R.id.fastscroller);
        UserSession.loadMember(getApplicationContext());
        trainerApi = ApiClient.createRetrofit().create(TrainerApi.class);
        // The layout manager holds this activity so that after each layout pass it can show or
        // hide fastScroller.
        membersRecyclerView.setLayoutManager( new ScrollVisibilityLayoutManager( this, getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        fastScroller.setRecyclerView(membersRecyclerView);
        fastScroller.setViewsToUse(R.layout.recycler_view_fast_scroller__fast_scroller, R.id.fastscroller_bubble, R.id.fastscroller_handle);
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (members == null) {
                    return;
                }
                resultIntent = new Intent();
                selectedMembers = new ArrayList<>();
                // Selection state lives on each Member, so the result is rebuilt from scratch, in
                // list order, on every tap.
                for (int i=0 ; i< members.size();i++){
                    if(members.get(i).isMemberPartOfChallenege()) {
                        selectedMembers.add(members.get(i));
                    }
                }
                // Example: with maxMembers 3, four flagged members show "Only 3 members allowed"
                // and the screen stays open. Three or fewer, including none, finish with the
                // result.
                if(selectedMembers.size()>maxMembers){
                    Toast.makeText(SelectMemberActivity.this, "Only "+maxMembers+" members allowed", Toast.LENGTH_SHORT).show();
                }
                else
                {
                    // The list goes back as a Serializable extra, so the caller reads it with
                    // getSerializableExtra("memberlist").
                    resultIntent.putExtra("memberlist",(Serializable)selectedMembers);
                    setResult(Activity.RESULT_OK, resultIntent);
                    finish();
                }
            }
        });

    }

    /**
     * Hides the fast scroller when no item is visible. When item 0 is first visible, it shows the
     * scroller only if the adapter has more items than fit on screen. At any other scroll position
     * it leaves visibility unchanged.
     */
    public static class ScrollVisibilityLayoutManager extends LinearLayoutManager {

        private final SelectMemberActivity selectMemberActivity;

        public ScrollVisibilityLayoutManager( SelectMemberActivity selectMemberActivity, Context context, int VERTICAL, boolean b ) {
            super(context, VERTICAL, b);
            this.selectMemberActivity = selectMemberActivity;
        }

        @Override
        public void onLayoutChildren( RecyclerView.Recycler recycler, RecyclerView.State state ) {
            super.onLayoutChildren(recycler, state);

            // get first visible position
            int firstVisiblePosition = findFirstVisibleItemPosition();

            switch ( firstVisiblePosition ) {
                case RecyclerView.NO_POSITION:
                    selectMemberActivity.fastScroller.setVisibility( View.GONE );
                    break;
                case 0:
                    // Example: with items 0..7 visible, vCount is 8, so 20 members show the
                    // scroller and 8 members hide it.
                    final int vCount = findLastVisibleItemPosition() - firstVisiblePosition + 1;

                    selectMemberActivity.fastScroller.setVisibility( selectMemberActivity.memberAdapter.getItemCount() > vCount ? View.VISIBLE : View.GONE );
                    break;
                default:
                    break;
            }

        }
    }


    @Override
    public void onPause() {
        // Shimmer runs only while in the foreground; onResume starts it again.
        shimmerContainer.stopShimmer();
        super.onPause();
    }

    @Override
    public void onResume() {
        shimmerContainer.startShimmer();
        super.onResume();
        // Clears any old filter text without submitting it, before the list is fetched again.
        searchView.setQuery("", false);
        new InternetChecker(new InternetChecker.InternetCheckCallback() {
            @Override
            public void onResult(Boolean internet) {
                if(internet) {
                    // retry(10L) resubscribes up to ten more times on error before
                    // MemberListCallback sees the failure.
                    trainerApi.getMemberDetails(UserSession.loadMember(getApplicationContext()).getEmail(), UserSession.loadMember(getApplicationContext()).getGymId()).retry(10L).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new MemberListCallback(SelectMemberActivity.this));
                }
                else
                {
                    Toast.makeText(getApplicationContext(),"Check internet connection !",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}

/*
 * Lists the attendees of one group class. onCreate reads the class id from the intent and sets up
 * the member list with a fast scroller that appears only when not every row fits. It then checks
 * connectivity and, if online, requests the attendees for that class and the trainer's gym. The
 * response goes to AttendGroupObserver, which receives this activity. The shimmer placeholder
 * animates only while the screen is resumed.
 */
package com.cymeno.treadmill.trainer.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.cymeno.treadmill.trainer.custom.simrv.SlidingItemMenuRecyclerView;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.cymeno.treadmill.trainer.util.RecyclerViewFastScroller;
import com.fitway.skale.trainer.R;

import androidx.appcompat.app.AppCompatActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import app.adapter.MemberAdapter;
import app.network.api.ApiClient;
import app.network.api.TrainerApi;
import app.core.InternetChecker;
import app.core.MemberClickListener;

import app.trainer.util.UserSession;

import trainer.callbacks.AttendGroupObserver;

import java.util.List;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AttendGroupClassActivity extends AppCompatActivity implements MemberClickListener{
    public List<Member> members;
    public SlidingItemMenuRecyclerView membersView;
    public MemberAdapter memberAdapter;
    public ShimmerFrameLayout loadingContainer;
    public RecyclerViewFastScroller fastScroller;
    public TrainerApi apiService;
    public int classId;
    public Member trainer;
    public static final int DEFAULT_ID = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attend_group_class);
        // The "id" extra must be present and hold an integer, because it is unboxed to int here.
        classId = (int) getIntent().getSerializableExtra("id");
        trainer = UserSession.loadMember(getApplicationContext());
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_step_details);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        TextView gymName = (TextView) toolbar.findViewById(R.id.tvGymName);
        loadingContainer = (ShimmerFrameLayout) findViewById(R.id.shimmerViewContainer);
        membersView = (SlidingItemMenuRecyclerView) findViewById(R.id.rvMembers);
        fastScroller = (RecyclerViewFastScroller) findViewById(R.id.fastscroller);
        // After each layout, the fast scroller is shown only when the list starts at its first row
        // and holds more items than fit. With rows 0 to 7 visible, 20 members show it and 8
        // members hide it. An empty list, which reports NO_POSITION, hides it; once scrolled past
        // the first row, its visibility is left as it is.
        membersView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                super.onLayoutChildren(recycler, state);
                int firstVisibleItemPosition = findFirstVisibleItemPosition();
                if (firstVisibleItemPosition == 0) {
                    int lastVisibleItemPosition = findLastVisibleItemPosition();
                    int itemsShown = lastVisibleItemPosition - firstVisibleItemPosition + 1;
                    fastScroller.setVisibility(memberAdapter.getItemCount() > itemsShown ? View.VISIBLE : View.GONE);
                }else if(firstVisibleItemPosition == RecyclerView.NO_POSITION){
                    fastScroller.setVisibility(View.GONE);
                }
            }
        });
        fastScroller.setRecyclerView(membersView);
        fastScroller.setViewsToUse(R.layout.recycler_view_fast_scroller__fast_scroller,
                R.id.fastscroller_bubble,
                R.id.fastscroller_handle);
        new InternetChecker(new InternetChecker.InternetCheckCallback() {
            @Override
            public void onResult(Boolean internet) {
                // The API client is built only after a connection is confirmed. When offline, a
                // toast is shown and nothing is requested.
                if(internet){
                    apiService = ApiClient.createRetrofit().create(TrainerApi.class);
                    // The request runs on an io thread and results arrive on the main thread.
                    // retry(10) resubscribes up to ten times after an error before the error
                    // reaches the observer.
                    apiService.getClassAttendees(classId,trainer.getGymId())
                            .subscribeOn(Schedulers.io())
                            .retry(10L)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new AttendGroupObserver(AttendGroupClassActivity.this));
                }else{
                    Toast.makeText(AttendGroupClassActivity.this, "Check Internet Connection !", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onResume() {
        // The shimmer starts when the screen comes to the foreground and stops in onPause, so it
        // does not animate while hidden.
        loadingContainer.startShimmer();
        super.onResume();
    }

    @Override
    public void onPause() {
        loadingContainer.stopShimmer();
        super.onPause();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home) {
            // The up button finishes through finishAfterTransition so that any exit transition can
            // play.
            finishAfterTransition();
            return true;
        }
        return false;
    }

    @Override
    public void onMemberSelected(View view, TextView textView, CircleImageView circleImageView, int position, Member member) {

    }
}

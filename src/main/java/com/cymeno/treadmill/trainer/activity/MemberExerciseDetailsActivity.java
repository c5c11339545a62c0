/*
 * Shows one member's workout history. The member arrives as the serializable "member" extra, their
 * feeds are read from the local Room database off the main thread, and the list is filled when
 * onFeedsLoaded receives them. Tapping a feed opens a detail screen chosen by its workout type.
 */
package com.cymeno.treadmill.trainer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.trainer.util.UserSession;
import app.adapter.ExerciseDetailsAdapter;
import app.trainer.db.FeedListCallback;
import app.trainer.db.FeedListReader;
import app.trainer.db.FeedListSubscriber;
import app.trainer.db.TrainerDaoImpl;
import app.trainer.db.TrainerDatabaseManager;
import app.core.FeedListener;
import com.cymeno.treadmill.trainer.model.feed.Feed;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.fitway.skale.trainer.R;

import androidx.appcompat.app.AppCompatActivity;

import androidx.room.RoomSQLiteQuery;
import io.reactivex.Flowable;

import java.util.List;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MemberExerciseDetailsActivity extends AppCompatActivity implements FeedListCallback, FeedListener {
    public Member member;
    public TrainerDatabaseManager repository;
    public ExerciseDetailsAdapter feedAdapter;
    public RecyclerView exerciseList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_exercise);
        member = (Member) getIntent().getSerializableExtra("member");
        // Without a member the method returns right after setContentView, leaving the layout shown
        // with no toolbar setup and no data load.
        if (member == null) {
            return;
        }
        Toolbar toolbar = findViewById(R.id.toolbar_exercise_details);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        TextView tvUserName = toolbar.findViewById(R.id.tvGymName);
        tvUserName.setText(member.getName());
        TrainerDatabaseManager manager = TrainerDatabaseManager.getInstance(this);
        repository = manager;
        int userId = member.getId();
        // Load this member's feeds from the local database, newest workout first.
        TrainerDaoImpl dao = (TrainerDaoImpl) TrainerDatabaseManager.database.getMemberDao();
        // The query has exactly one placeholder, and the member's id is bound to it as a long at
        // index 1.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM FEED where userId=? order by workoutDate desc ", 1);
        query.bindLong(1, userId);
        FeedListReader reader = new FeedListReader(dao, query);
        // Results are observed on the main thread, so delivery is posted and runs after onCreate
        // returns. By then exerciseList and its layout manager are already set.
        Flowable.fromCallable(reader).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new FeedListSubscriber(manager, this));

        exerciseList = findViewById(R.id.rvExerciseDetails);
        // Orientation 1 is vertical, and the list is not reversed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, 1, false);
        exerciseList.setLayoutManager(layoutManager);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up button finishes with the activity's exit transition. Every other item returns
        // false without calling super.
        if (item.getItemId() == android.R.id.home) {
            int flags = android.os.Build.VERSION.SDK_INT;
            finishAfterTransition();
            return true;
        }
        return false;
    }

    @Override
    public void onFeedItemClick(Feed feed, int position) {
        Intent intent;
        // Workout type 7 opens the treadmill detail screen, and every other type opens the group
        // screen. In both cases the feed is passed as the "feed" extra.
        if (feed.getWorkoutType() == 7) {
            intent = new Intent(MemberExerciseDetailsActivity.this, ExerciseTreadMillActivity.class);
        } else {
            intent = new Intent(MemberExerciseDetailsActivity.this, ExerciseGroupActivity.class);
        }
        intent.putExtra("feed", feed);
        startActivity(intent);
    }

    @Override
    public void onFeedsLoaded(List<Feed> feeds) {
        // A new adapter is built on each load, with this activity as its item listener so that
        // taps reach onFeedItemClick.
        feedAdapter = new ExerciseDetailsAdapter(this, feeds, this, UserSession.getRequestManager(getApplicationContext()));
        exerciseList.setAdapter(feedAdapter);
    }
}

/*
 * Screen where the signed-in member edits an ordered list of workout type preferences. onCreate
 * reads an optional workout type map from the intent, or requests distinct types from the server
 * when the map is absent, then requests the member's saved preferences. The adapter, the swipe
 * callback and the add button all share the same workoutTypes list, so rows added locally and rows
 * loaded later appear in one list. The save button shrinks, fades its label and hands off to a
 * connectivity check, while the two static helpers grow the button back and restore the label.
 */
package com.cymeno.treadmill.trainer.aa;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cymeno.treadmill.trainer.custom.simrv.SlidingItemMenuRecyclerView;
import com.cymeno.treadmill.trainer.model.setworkouttypepref.WorkoutTypesPref;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.fitway.skale.trainer.R;

import e.h.a.a.glide.GlideRequestBuilder;

import app.network.api.ApiClient;
import app.network.api.TrainerApi;

import app.core.InternetChecker;
import app.core.WorkoutPrefHost;

import app.ui.workoutpref.HideProgressListener;
import app.ui.workoutpref.NoOpSwipeCallback;
import app.ui.workoutpref.ProgressWidthListener;
import app.ui.workoutpref.ProgressWidthUpdateListener;
import app.ui.workoutpref.SaveWorkoutPrefListener;
import app.ui.workoutpref.ShowProgressListener;
import app.ui.workoutpref.WorkoutPrefAdapter;
import app.ui.workoutpref.WorkoutPrefsObserver;
import app.ui.workoutpref.WorkoutTypesObserver;

import app.trainer.util.UserSession;
import app.util.StringHelper;

import java.util.ArrayList;
import java.util.HashMap;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class WorkoutPrefActivity extends AppCompatActivity implements WorkoutPrefHost {
    public static final int DEFAULT_VALUE = 0;
    public ImageView addPrefButton;
    public WorkoutPrefAdapter adapter;
    public FrameLayout fabButton;
    public TextView loginText;
    public Member member;
    public ProgressBar progressBar;
    public SlidingItemMenuRecyclerView recyclerView;
    public TrainerApi trainerApi;
    /**
     * May be null when the intent carries no "workout_type" extra; it is passed to the adapter as
     * is in that case.
     */
    public HashMap<Integer, String> workoutTypeMap;
    /**
     * Owned by this activity and handed by reference to the adapter and the swipe callback, so it
     * must be assigned before either is built.
     */
    public ArrayList<WorkoutTypesPref> workoutTypes;


    /**
     * Animates the button from its current measured width out to 800 pixels over 250 ms, reversing
     * the shrink done by the save click.
     */
    public static void expandProgressWidth(WorkoutPrefActivity activity) {
        ValueAnimator fabWidthAnim = ValueAnimator.ofInt(activity.fabButton.getMeasuredWidth(), 800);
        fabWidthAnim.addUpdateListener(new ProgressWidthUpdateListener(activity));
        fabWidthAnim.setDuration(250);
        fabWidthAnim.start();
    }

    /**
     * Fades the label back to full opacity over 200 ms and attaches HideProgressListener to the
     * fade.
     */
    public static void showLoginText(WorkoutPrefActivity activity) {
        StringHelper.animateAlpha(activity.loginText, 1, 200).setListener(new HideProgressListener(activity)).start();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workout_pref);
        // Enable toolbar and home button and disable title
        Toolbar toolbar = findViewById(R.id.toolbar_chats);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        TextView myTitle = (TextView) toolbar.findViewById(R.id.tvGymName);
        myTitle.setText("Workout Preference");
        // The unchecked cast relies on the sender putting a HashMap<Integer, String> under this
        // key; a missing extra yields null.
        workoutTypeMap = (HashMap<Integer, String>) getIntent().getSerializableExtra("workout_type");

        // Built before either request below, because both the type lookup and the preference load
        // go through it.
        trainerApi = ApiClient.createRetrofit().create(TrainerApi.class);
        if (workoutTypeMap == null) {
            // On error the request is resubscribed up to 10 times before the observer sees the
            // failure; network work runs on the io scheduler and results arrive on the main
            // thread.
            trainerApi.getDistinctWorkoutTypes().retry(10L).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new WorkoutTypesObserver(this));

        } else
            new ArrayAdapter<String>(getApplicationContext(), R.layout.dropdown_menu_popup_item,
                    new ArrayList<String>(workoutTypeMap.values()));


        // Created here rather than at declaration, so a new empty list backs the adapter each time
        // onCreate runs.
        workoutTypes = new ArrayList<>();
        ImageView profilePic = (ImageView) findViewById(R.id.ivProfile);
        fabButton = (FrameLayout) findViewById(R.id.flButton);
        addPrefButton = (ImageView) findViewById(R.id.ivAddPref);
        recyclerView = (SlidingItemMenuRecyclerView) findViewById(R.id.recyclerView);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        loginText = (TextView) findViewById(R.id.tvLogin);
        member = UserSession.loadMember(this.getApplicationContext());
        GlideRequestBuilder<Bitmap> profileRequest = UserSession.getRequestManager(this.getApplicationContext()).asBitmap();
        profileRequest.load(this.member.getProfilePic());
        profileRequest.diskCacheStrategy(DiskCacheStrategy.ALL).into((ImageView) toolbar.findViewById(R.id.ivProfile));

        this.adapter = new WorkoutPrefAdapter(this.workoutTypes, this, this.getApplicationContext(), this.workoutTypeMap);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.getApplicationContext()));
        k.a.a.b swipeableCallback = new k.a.a.b(this.workoutTypes, this.adapter);
        swipeableCallback.e = true;
        swipeableCallback.d = NoOpSwipeCallback.instance;
        ItemTouchHelper touchHelper = new ItemTouchHelper(swipeableCallback);
        touchHelper.attachToRecyclerView(this.recyclerView);
        // Appends a blank preference and scrolls to it; the row is inserted at index size - 1
        // after the add.
        this.addPrefButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int size;
                ArrayList<WorkoutTypesPref> arrayList;
                WorkoutTypesPref pref;

                // Both branches pass list size plus one as the second argument: with 3 entries the
                // new one gets 4, and with none it gets 1.
                if (!WorkoutPrefActivity.this.workoutTypes.isEmpty()) {
                    arrayList = WorkoutPrefActivity.this.workoutTypes;
                    size = arrayList.size() + 1;
                    pref = new WorkoutTypesPref(0, size, 1, 0);
                } else {
                    arrayList = WorkoutPrefActivity.this.workoutTypes;
                    pref = new WorkoutTypesPref(0, 1, 1, 0);
                }
                arrayList.add(pref);
                WorkoutPrefActivity.this.adapter.notifyItemInserted(WorkoutPrefActivity.this.workoutTypes.size() - 1);
                WorkoutPrefActivity.this.recyclerView.smoothScrollToPosition(WorkoutPrefActivity.this.workoutTypes.size() - 1);
            }
        });
        this.fabButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disabled first so a second tap cannot start another shrink and save while one is
                // running.
                WorkoutPrefActivity.this.fabButton.setEnabled(false);
                // Shrinks from the current width down to the fab_size dimension over 250 ms;
                // expandProgressWidth undoes this.
                ValueAnimator fabWidthAnim = ValueAnimator.ofInt(WorkoutPrefActivity.this.fabButton.getMeasuredWidth(),
                        (int) WorkoutPrefActivity.this.getResources().getDimension(R.dimen.fab_size));
                fabWidthAnim.addUpdateListener(new ProgressWidthListener(WorkoutPrefActivity.this));
                fabWidthAnim.setDuration(250);
                fabWidthAnim.start();
                WorkoutPrefActivity activity = WorkoutPrefActivity.this;
                // The label fades out over the same 250 ms as the shrink, and ShowProgressListener
                // is attached to that fade.
                StringHelper.animateAlpha(activity.loginText, 0, 250).setListener(new ShowProgressListener(WorkoutPrefActivity.this)).start();
                // The save is routed through InternetChecker with SaveWorkoutPrefListener rather
                // than called directly.
                new InternetChecker(new SaveWorkoutPrefListener(WorkoutPrefActivity.this));
            }
        });
        // Loads the member's saved preferences by id, with the same 10 retries and threading as
        // the type lookup. It is issued after the adapter and list exist, because
        // WorkoutPrefsObserver receives this activity.
        trainerApi.getWorkoutTypes(member.getId()).retry(10L).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new WorkoutPrefsObserver(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any other menu item returns false so the default handling still applies.
        if (item.getItemId() == 16908332) {
            ActivityCompat.finishAfterTransition(this);
            return true;
        }
        return false;
    }
}

/*
 * Shows one member's workouts day by day, for the member passed in the intent as "member". After a
 * 500 ms delay the horizontal date picker is set up; each picked date is stored, shifted by the
 * local time zone offset and loaded through loadWorkouts, and onResume reloads the last date.
 * Results go to DailyWorkoutSummaryObserver and, for personal training members,
 * TrainingSessionObserver, both given this activity as host. The buttons open scanning,
 * attendance, workout plans and chat for the member.
 */
package com.cymeno.treadmill.trainer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.cymeno.treadmill.trainer.activity.attendance.AttendanceActivity;
import com.cymeno.treadmill.trainer.activity.chat.ChatActivity;
import com.cymeno.treadmill.trainer.activity.newworkoutplan.AllWorkoutPlanActivity;
import com.cymeno.treadmill.trainer.model.DailyWorkout;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.cymeno.treadmill.trainer.model.workoutsummary.CurrentWeight;
import com.fitway.skale.trainer.R;
import com.github.jhonnyx2012.horizontalpicker.DatePickerListener;
import com.github.jhonnyx2012.horizontalpicker.HorizontalPicker;
import org.joda.time.DateTime;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.adapter.DailyWorkoutAdapter;
import app.network.api.ApiClient;
import app.network.api.TrainerApi;
import trainer.callbacks.DailyWorkoutSummaryObserver;
import trainer.callbacks.TrainingSessionObserver;
import app.databinding.DashboardBaseBinding;
import app.core.DailyWorkoutHost;
import app.core.InternetChecker;
import app.core.UserConfig;
import app.trainer.ui.ScanActivity;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import androidx.databinding.DataBindingUtil;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.trainer.util.UserSession;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class DailyWorkoutActivity extends e.a.a.b.b implements DatePickerListener, DailyWorkoutHost {
    private String TAG = getClass().getSimpleName();
    public static final int startIndex = 0;
    public Member member;
    public Member trainer;
    public ShimmerFrameLayout shimmerContainer;
    /**
     * The starting weight is zero until something assigns it.
     */
    public double weight = 0;
    public CurrentWeight currentWeight = new CurrentWeight();

    public UserConfig scanConfig;
    public int genderIcon;
    public DailyWorkoutAdapter workoutAdapter;
    public TrainerApi apiService;
    public DashboardBaseBinding binding;
    public String label;
    public ImageView addWeightButton;
    public ImageView addAttendanceButton;
    public TextView tvName;
    public RecyclerView workoutList;
    public HorizontalPicker datePicker;
    /**
     * Stays null until the picker reports a date, so onResume skips the reload on first start.
     */
    public DateTime currentDate = null;
    public List<DailyWorkout> workouts;
    public FloatingActionButton addWorkoutButton;

    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() != 16908332) {
            return false;
        }
        int i = android.os.Build.VERSION.SDK_INT;
        finishAfterTransition();
        return true;
    }

    public void onCreate(Bundle savedInstanceState) {
        final DiskCacheStrategy circleCrop = DiskCacheStrategy.ALL;
        super.onCreate(savedInstanceState);
        binding = (DashboardBaseBinding) DataBindingUtil.setContentView(this, R.layout.activity_daily_workout);
        trainer = UserSession.loadMember(getApplicationContext());
        apiService = ApiClient.createRetrofit().create(TrainerApi.class);
        member = (Member) getIntent().getSerializableExtra("member");
        // Without a member the screen keeps its layout but sets up no toolbar, picker or
        // listeners.
        if (member == null)
            return;
        // Gender 0 picks the female icon and any other value the male one; the icon is both the
        // placeholder and the error image below.
        genderIcon = member.getGender() == 0 ? R.drawable.ic_female : R.drawable.ic_male;
        // A flag of 0 hides the personal training section; any other value fetches the trainer's
        // session details for this member instead.
        if (member.getIsForPersonalTraining() == 0) binding.llForPersonalTraining.setVisibility(View.GONE);
        else
            apiService.getUserTrainerPtDetails(this.trainer.getId(), this.trainer.getGymId(), this.member.getId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new TrainingSessionObserver(this));

        Toolbar toolbar = findViewById(R.id.toolbar_chats);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((TextView) toolbar.findViewById(R.id.tvGymName)).setText(member.getName());
        // Only load the picture when it looks like a URL, otherwise show the gender icon
        if (member.getProfilePic().split(":").length >= 2)
            UserSession.getRequestManager(getApplicationContext()).asBitmap().load(member.getProfilePic()).error((int) genderIcon).placeholder((int) genderIcon).diskCacheStrategy(circleCrop).into((ImageView) toolbar.findViewById(R.id.ivProfile));
        else
            UserSession.getRequestManager(getApplicationContext()).asBitmap().load((int) genderIcon).error((int) genderIcon).placeholder((int) genderIcon).diskCacheStrategy(circleCrop).into((ImageView) toolbar.findViewById(R.id.ivProfile));

        addWeightButton = findViewById(R.id.ivAddWeight);
        addAttendanceButton = findViewById(R.id.ivAddAttendance);
        tvName = findViewById(R.id.tvGymName);
        datePicker = findViewById(R.id.datePicker);
        workoutList = findViewById(R.id.rvDailyActivity);
        addWorkoutButton = findViewById(R.id.fabAddWorkout);
        ImageView workoutPlanView = findViewById(R.id.ivWorkoutPlan);
        shimmerContainer = findViewById(R.id.shimmerViewContainerDailyWorkout);


        workouts = new ArrayList<>();

        // The picker is set up 500 ms later through a Handler on the thread running onCreate; its
        // date callbacks drive every workout load.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                UserSession.setupPicker(getApplicationContext(), DailyWorkoutActivity.this, datePicker);
            }


        }, 500);
        addWeightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh config is built on each click and passed with the member to the scan
                // screen as "bConfig".
                scanConfig = new UserConfig();
                scanConfig.level = 0;
                scanConfig.step = 0;
                scanConfig.intervalMs = 6000L;
                scanConfig.timeoutMs = 10000L;
                scanConfig.active = false;
                startActivity(new Intent(DailyWorkoutActivity.this, ScanActivity.class)
                        .putExtra("member", member)
                        .putExtra("bConfig", scanConfig));
            }
        });


        addAttendanceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The member is passed under the "trainer" key with user type "1".
                startActivity(new Intent(DailyWorkoutActivity.this, AttendanceActivity.class).putExtra("trainer", member).putExtra("userType", "1"));
            }
        });




        addWorkoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), AllWorkoutPlanActivity.class).putExtra("user_id", member.getId()));
            }
        });
        binding.fabChat.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(DailyWorkoutActivity.this, ChatActivity.class);
                intent.putExtra("memberInfo", com.cymeno.treadmill.trainer.model.chat.MemberInfo.forMember(member, trainer.getId()));
                startActivity(intent);
            }
        });
    }

    /**
     * shimmerContainer stays null when onCreate returned early for a missing member, hence the
     * check.
     */
    public void onPause() {
        if (shimmerContainer != null) shimmerContainer.stopShimmer();
        super.onPause();
    }

    public void onResume() {
        super.onResume();
        if(currentDate != null){

            new InternetChecker(new InternetChecker.InternetCheckCallback() {
                @Override
                public void onResult(Boolean isConnected) {
                    // On return to the screen the last picked date reloads with
                    // the same time zone shift that onDateSelected applies.
                    if (isConnected) loadWorkouts(currentDate.getMillis() + TimeZone.getDefault().getOffset(System.currentTimeMillis()));
                    else Toast.makeText(DailyWorkoutActivity.this, "Check Internet Connection !", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * 86,399,000 ms is 24 hours minus one second. debounce(400) passes a result only after 400 ms
     * with no newer one, take(5) caps it at five items, and distinctUntilChanged drops an item
     * equal to the previous one.
     */
    public final void loadWorkouts(long start) {
        // The range ends at the last second of the selected day
        apiService.getUserGoalAndWorkout(this.member.getId(), start, start + 86399000)
                .debounce(400L, TimeUnit.MILLISECONDS)
                .take(5L)
                .distinctUntilChanged()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DailyWorkoutSummaryObserver(this));
    }

    @Override
    public void onDateSelected(DateTime date) {
        Long start;
        TimeZone tz = TimeZone.getDefault();
        GregorianCalendar cal = new GregorianCalendar(tz);
        // The offset is the zone's offset at the current moment. Example: in a zone at UTC+5:30 it
        // is 19,800,000 ms, so start is that much after the picked date's millis.
        long offsetFromUTC = tz.getOffset(cal.getTimeInMillis());
        // Shift the picked date by the local time zone offset
        start = date.getMillis() + offsetFromUTC;
        // The unshifted date is stored; onResume adds the offset again when it reloads.
        currentDate = date;
        Log.d("kkkkk", date+"");

        new InternetChecker(new InternetChecker.InternetCheckCallback() {
            @Override
            public void onResult(Boolean isConnected) {
                if (isConnected) loadWorkouts(start);
                else Toast.makeText(DailyWorkoutActivity.this, "Check Internet Connection !", Toast.LENGTH_SHORT).show();
            }
        });

    }
}

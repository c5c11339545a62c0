/*
 * Shows one member's check-ins for a chosen month, with a summary, and lets the trainer add a
 * manual attendance entry through a dialog. onCreate reads the member and user type from the
 * intent, fills the toolbar with the name and photo, wires the list and pickers, then loads the
 * current month. Picking another month in the month-year picker reaches onDateSet, which reruns
 * both loads. The list and the summary are fetched by two separate requests, which may finish in
 * either order. The dialog's views are kept in public fields so the listener classes, which get
 * this activity, can reach them.
 */
package com.cymeno.treadmill.trainer.activity.attendance;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cymeno.treadmill.trainer.custom.simrv.SlidingItemMenuRecyclerView;
import com.cymeno.treadmill.trainer.model.checkin.CheckInDetail;
import com.cymeno.treadmill.trainer.model.checkin.CheckInResponse;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.fitway.skale.trainer.R;

import app.network.api.ApiClient;
import app.network.api.TrainerApi;

import app.ui.attendance.AttendanceDateClickListener;
import app.ui.attendance.AttendanceHost;
import app.ui.attendance.AttendanceInfoCallback;
import app.ui.attendance.AttendanceRadioListener;
import app.ui.attendance.AttendanceSubmitClickListener;
import app.ui.attendance.AttendanceTimeClickListener;
import app.ui.attendance.CheckInAdapter;

import app.core.ErrorHandler;
import app.core.MonthYearPickerDialog;
import app.trainer.util.UserSession;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AttendanceActivity extends AppCompatActivity implements AttendanceHost, DatePickerDialog.OnDateSetListener{


    public static final int DEFAULT_INDEX = 0;
    public AlertDialog dialog;
    public int selectedMode = 1;
    public RadioGroup checkInGroup;
    public ImageView addAttendanceIcon;
    public Button selectDateButton;
    public Button dateButton;
    public Button timeButton;
    public Button doneButton;
    public TextView dateText;
    public TextView timeText;

    public TextView avgHours;
    public TextView daysPresent;
    public String dateValue;
    public String timeValue;
    public int selectedYear;
    public int selectedMonth;
    public int selectedDay;
    public Calendar calendar;
    public DatePickerDialog datePickerDialog;
    public MonthYearPickerDialog monthYearPicker;


    public Member member;
    public List<CheckInDetail> checkIns;
    public SlidingItemMenuRecyclerView recyclerView;
    public CheckInAdapter adapter;

    public TrainerApi trainerApi;
    /**
     * Chosen from the member's gender (0 gives the female drawable, any other value the male one),
     * and used as the fallback photo, the loading placeholder and the error image.
     */
    public int placeholderRes;
    public ViewFlipper viewFlipper;
    public String userType;
    /** The signed-in trainer, who marks the attendance. */
    public int trainerId;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        DiskCacheStrategy cacheStrategy = DiskCacheStrategy.DATA;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance);
        // Passed unchanged as the last argument of both server queries.
        userType = getIntent().getExtras().getString("userType");
        calendar = Calendar.getInstance();

        trainerApi = ApiClient.createRetrofit().create(TrainerApi.class);
        // Read from the stored session, not from the intent.
        trainerId = UserSession.loadMember(this).getId();

        member = (Member)getIntent().getSerializableExtra("trainer");
        // Without a "trainer" extra the activity stops here, so the toolbar, list and pickers are
        // never set up and nothing is loaded.
        if(member == null) {
            return;
        }
        placeholderRes = member.getGender() == 0 ? R.drawable.ic_female : R.drawable.ic_male;

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        TextView name = (TextView)toolbar.findViewById(R.id.tvName);
        name.setText(member.getName());

        String profile_image = member.getProfilePic();
        // A value with no colon, such as "photo.jpg", splits into one part and gets the
        // placeholder; a value with a scheme splits into two or more parts and is loaded as given.
        String[] split = profile_image.split(":");

        // without a "scheme:" part in the profile picture, the gender placeholder is shown
        RequestBuilder<Drawable> Data = split.length < 2 ?
                Glide.with(getApplicationContext()).asDrawable().load(Integer.valueOf(placeholderRes)) :
                Glide.with(getApplicationContext()).asDrawable().load(profile_image);

        // The placeholder shows while the photo loads and replaces it if loading fails; DATA keeps
        // the fetched source data in the disk cache.
        Data.placeholder(placeholderRes)
                .error(placeholderRes)
                .diskCacheStrategy(cacheStrategy)
                .into((ImageView)toolbar.findViewById(R.id.ivProfile));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false);
        recyclerView = findViewById(R.id.rvAttendance);
        recyclerView.setLayoutManager(linearLayoutManager);

        daysPresent = findViewById(R.id.tvDaysPresent);
        avgHours = findViewById(R.id.tvAvgHours);
        viewFlipper = findViewById(R.id.viewFlipper);
        addAttendanceIcon = findViewById(R.id.ivAddAttendance);
        selectDateButton = findViewById(R.id.btnSelectDate);
        monthYearPicker = new MonthYearPickerDialog();
        // Registering the activity here routes each month picked in the picker to onDateSet.
        monthYearPicker.dateSetListener = this;
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);

        addAttendanceIcon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                AttendanceActivity activity = AttendanceActivity.this;
                // Inflating against the content view with attachToRoot false resolves the layout
                // parameters without adding the form to the activity's own layout.
                final ViewGroup viewGroup = (ViewGroup) activity.findViewById(android.R.id.content);
                final View dialogView = LayoutInflater.from(activity).inflate(R.layout.add_mannual_attendance, viewGroup, false);
                // These fields are overwritten each time the dialog opens, so the listeners always
                // see the views of the newest dialog.
                activity.dateButton = (Button) dialogView.findViewById(R.id.btnDate);
                activity.timeButton = (Button) dialogView.findViewById(R.id.btnTime);
                activity.dateText = (TextView) dialogView.findViewById(R.id.tvDate);
                activity.timeText = (TextView) dialogView.findViewById(R.id.tvTime);
                activity.doneButton = (Button) dialogView.findViewById(R.id.btnDone);
                activity.checkInGroup = (RadioGroup) dialogView.findViewById(R.id.rbCheckIn);
                RadioButton checkInButton = (RadioButton) dialogView.findViewById(R.id.rbIn);
                RadioButton checkOutButton = (RadioButton) dialogView.findViewById(R.id.rbOut);

                // Each listener gets the activity itself, through which it reaches the fields set
                // above.
                checkInGroup.setOnCheckedChangeListener(new AttendanceRadioListener(activity));
                dateButton.setOnClickListener(new AttendanceDateClickListener(activity));
                timeButton.setOnClickListener(new AttendanceTimeClickListener(activity));
                doneButton.setOnClickListener(new AttendanceSubmitClickListener(activity));
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setView(dialogView);
                // Kept in a field so code holding the activity can reach the open dialog.
                activity.dialog = builder.create();
                activity.dialog.show();
            }
        });


        selectDateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                monthYearPicker.show(getSupportFragmentManager(),"MonthYearPickerDialog");
            }
        });
        // Calendar.MONTH is 0-based and getMonthName takes that index directly, so March gives 2
        // and then "March".
        selectDateButton.setText(getMonthName(c.get(Calendar.MONTH)) + "-" + c.get(Calendar.YEAR));
        // Adding 1 gives the 1-based month the server query takes, so March is sent as 3.
        loadAttendance(c.get(Calendar.MONTH) + 1, c.get(Calendar.YEAR));
        member.getId();
        member.getGymId();
        loadAttendanceSummary(c.get(Calendar.MONTH) + 1, c.get(Calendar.YEAR));
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen with its exit transition; any other item returns false
        // and keeps default handling.
        if(item.getItemId() == android.R.id.home){
            finishAfterTransition();
            return true;
        }
        return false;
    }

    /**
     * Requests the member's check-ins for one gym, month and year, gives up after 10 seconds, runs
     * the call on an IO thread and delivers the result on the main thread so the views can be
     * changed.
     */
    public final void loadAttendance(int month, int year){

        trainerApi.getCheckinDetailsByUser(member.getId(), member.getGymId(), month, year, userType)
                .timeout(10, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<CheckInResponse>() {
                    @Override
                    public void onSuccess(CheckInResponse response) {
                        if(response.isSuccess()) {
                            // A non-empty list shows flipper child 1 with a new adapter; an empty
                            // one shows child 2 and removes the adapter so the previous month's
                            // rows do not stay visible.
                            if(response.getData().size() > 0) {
                                viewFlipper.setDisplayedChild(1);
                                checkIns = response.getData();
                                adapter = new CheckInAdapter(checkIns, AttendanceActivity.this.getApplicationContext(), AttendanceActivity.this);
                                recyclerView.setAdapter(adapter);
                            } else {
                                viewFlipper.setDisplayedChild(2);
                                recyclerView.setAdapter(null);
                            }


                        } else {
                            // An unsuccessful response leaves the previous list and flipper child
                            // as they were.
                            Toast.makeText(AttendanceActivity.this, "Something Went Wrong !", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        String message = e.getMessage();
                        // Any failure, including the 10-second timeout, ends here and shows only
                        // the generic server error.
                        ErrorHandler.showServerError(AttendanceActivity.this.getApplicationContext());
                    }
                });
    }

    /**
     * Uses the same query values, timeout and threading as loadAttendance; the result is handled
     * by AttendanceInfoCallback, which gets this activity.
     */
    public final void loadAttendanceSummary(int month, int year){

        trainerApi.getCheckinSummaryByUser(member.getId(), member.getGymId(), month, year, userType)
                .timeout(10, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AttendanceInfoCallback(this
                ));
    }


    /**
     * Takes a 0-based month, 0 to 11; any other value throws ArrayIndexOutOfBoundsException.
     */
    public static String getMonthName(int month) {
        String[] monthNames = {"January", "February", "March", "April", "May", "June", "July",
                "August", "September", "October", "November", "December"};

        return monthNames[month];
    }


    /**
     * Shows a duration in milliseconds as hours and minutes, e.g. 9000000 as "02:30".
     */
    public String convertMillis(long millis) {
        // Whole hours first, then the leftover minutes: 3,725,000 ms gives 1 hour and 62 - 60 = 2
        // minutes, shown as "01:02"; seconds are dropped.
        long hours = TimeUnit.MILLISECONDS.toHours(millis);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(hours);
        return String.format(java.util.Locale.getDefault(), "%02d:%02d", hours, minutes);
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // The month is treated as 1-based here: it is lowered by 1 for the name and passed
        // unchanged to both loads, so 3 shows "March" and queries month 3.
        selectDateButton.setText(getMonthName(month - 1) + "-" + year );
        loadAttendance(month,year);
        member.getId();
        member.getGymId();
        loadAttendanceSummary(month,year);
    }

}

/*
 * Shows one gym branch, passed in the intent under "gymDetail", and lets the signed-in member
 * build and send a session request to it. onCreate reads the stored member and the gym, fills the
 * toolbar and header from the gym, and wires three buttons. The date and time buttons open pickers
 * that write into shared fields. The send button checks connectivity, validates those fields and
 * posts the request. The date text, the 24-hour selectedTime and the parsed number fields are
 * combined only at send time, so the pickers can be used in any order and repeated before sending.
 */
package com.cymeno.treadmill.trainer.activity;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.cymeno.treadmill.trainer.model.gymname.GymDetail;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.fitway.skale.trainer.R;

import app.network.api.ApiClient;
import app.network.api.TrainerApi;
import trainer.callbacks.SendRequestObserver;
import e.h.a.a.glide.GlideRequestBuilder;
import app.core.InternetChecker;
import app.trainer.util.UserSession;

import java.util.Calendar;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class
GymDetailsActivity extends e.a.a.b.b {

    public TextView gymNameView, branchNameView;
    public EditText timeField, dateField, descriptionField, memberCountField, minutesField;
    public Button dateButton, timeButton, sendRequestButton;
    /**
     * Start values for the pickers. Each button click overwrites them with the current clock
     * before opening its dialog, so they never carry a previous choice.
     */
    public int year, month, day, hour, minute;
    /**
     * Last picked time in 24-hour "H:m" form. It stays empty until a time is chosen, and the send
     * check treats empty as a missing field even when the time text box holds text.
     */
    public String selectedTime = "";

    public Member member;
    /**
     * onCreate calls its getters straight away, so the launching intent must carry it under
     * "gymDetail".
     */
    public GymDetail gymDetail;
    public TrainerApi apiService;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar up arrow closes the screen through finishAfterTransition; every other item
        // returns false, so it is reported as not handled.
        if (item.getItemId() == android.R.id.home) {
            finishAfterTransition();
            return true;
        }

        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gym_details);

        // The member supplies the requesting gym id used by sendGymRequest; it is loaded once
        // here, not at send time.
        member = UserSession.loadMember(getApplicationContext());
        apiService = ApiClient.createRetrofit().create(TrainerApi.class);
        gymDetail = (GymDetail) getIntent().getSerializableExtra("gymDetail");

        Toolbar toolbar = findViewById(R.id.toolbar1);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        ((TextView) toolbar.findViewById(R.id.tvGymNameActionbar)).setText(gymDetail.getBranchName());

        // The toolbar lookup searches only the toolbar's subtree; the same logo URL is then loaded
        // again into the ivGymPic found from the whole layout, each with its own request builder
        // and full disk caching.
        GlideRequestBuilder<Bitmap>requestBuilder = UserSession.getRequestManager(getApplicationContext()).asBitmap();
        requestBuilder.load(gymDetail.getLogoUrl());
        requestBuilder.diskCacheStrategy(DiskCacheStrategy.ALL).into((ImageView) toolbar.findViewById(R.id.ivGymPic));

        requestBuilder = UserSession.getRequestManager(getApplicationContext()).asBitmap();
        requestBuilder.load(gymDetail.getLogoUrl());
        requestBuilder.diskCacheStrategy(DiskCacheStrategy.ALL).into((ImageView) findViewById(R.id.ivGymPic));

        gymNameView = findViewById(R.id.tvGymName);
        branchNameView = findViewById(R.id.tvGymBranchName);
        TextView memberCountView = findViewById(R.id.tvTotalMember);

        gymNameView.setText(gymDetail.getName());
        branchNameView.setText(gymDetail.getBranchName());

        descriptionField = findViewById(R.id.etDiscription);
        memberCountField = findViewById(R.id.etNumberOfMember);
        minutesField = findViewById(R.id.etNumberOfMinutes);

        sendRequestButton = findViewById(R.id.btnSendRequest);

        dateField = findViewById(R.id.etDate);
        timeField = findViewById(R.id.etTime);

        dateButton = findViewById(R.id.btnDate);
        timeButton = findViewById(R.id.btnTime);

        dateButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Each click reseeds the dialog with today's date rather than the last pick.
                final Calendar c = Calendar.getInstance();
                year = c.get(Calendar.YEAR);
                month = c.get(Calendar.MONTH);
                day = c.get(Calendar.DATE);

                DatePickerDialog datePickerDialog = new DatePickerDialog(GymDetailsActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {

                        // DatePicker months are zero-based, so month index 2 is written as 3;
                        // nothing is zero-padded, so the fifth day of March ends in "-3-5".
                        dateField.setText(i + "-" + (i1 + 1) + "-" + i2);
                    }
                }, year, month, day);
                // Earlier days are disabled in the calendar; the minimum is the current instant,
                // so today stays selectable.
                datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
                datePickerDialog.show();
            }
        });

        timeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                final Calendar c = Calendar.getInstance();
                hour = c.get(Calendar.HOUR_OF_DAY);
                minute = c.get(Calendar.MINUTE);

                TimePickerDialog timePickerDialog = new TimePickerDialog(GymDetailsActivity.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int i, int i1) {
                        int amPm;
                        String changePm;

                        // Kept in 24-hour form for the request; minutes are not padded, so 14:05
                        // is stored as "14:5".
                        selectedTime = i + ":" + i1;

                        // Hours 0 to 11 are AM and 12 to 23 are PM shifted down by 12: 14 becomes
                        // 2 PM, 0 becomes 12 AM after the rule below, and 12 becomes 0 and then 12
                        // PM.
                        if (i < 12) {
                            changePm = "AM";
                            amPm = i;
                        } else {
                            changePm = "PM";
                            amPm = i - 12;
                        }

                        // Noon and midnight are shown as 12 on a 12-hour clock
                        if (amPm == 0) {
                            amPm = 12;
                        }

                        timeField.setText(amPm + ":" + i1 + " " + changePm);
                    }
                }, hour, minute, false);
                timePickerDialog.show();
            }
        });

        sendRequestButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All validation and sending happen inside onResult, so nothing is checked or sent
                // until the connectivity check reports back.
                new InternetChecker(new InternetChecker.InternetCheckCallback() {
                    @Override
                    public void onResult(Boolean isConnected) {
                        if (isConnected) {
                            // Every text field except the time box must be non-empty, and the time
                            // comes from selectedTime instead; whitespace-only text counts as
                            // filled and goes on to the number parse below.
                            if (!descriptionField.getText().toString().isEmpty() &&
                                    !memberCountField.getText().toString().isEmpty() &&
                                    !minutesField.getText().toString().isEmpty() &&
                                    !dateField.getText().toString().isEmpty() &&
                                    !selectedTime.isEmpty()) {

                                // Joins the picked date and the 24-hour time, for example date
                                // text ending "-3-5" with 14:05 gives "...-3-5 14:5".
                                String time = dateField.getText().toString() + " " + selectedTime;

                                // Non-numeric or overflowing member and minute text is reported
                                // with a message instead of being sent.
                                int memberCount, minutes;
                                try {
                                    memberCount = Integer.parseInt(memberCountField.getText().toString());
                                    minutes = Integer.parseInt(minutesField.getText().toString());
                                } catch (NumberFormatException e) {
                                    Toast.makeText(GymDetailsActivity.this, "Enter Valid Numbers !", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                // The ids come from the stored member and the displayed gym. The
                                // call is retried up to 10 times while
                                // ApiClient.NOT_REACHED_SERVER accepts the error, runs on the io
                                // scheduler, and delivers its result to SendRequestObserver on the
                                // main thread.
                                apiService.sendGymRequest(
                                        member.getGymId(),
                                        gymDetail.getId(),
                                        time,
                                        descriptionField.getText().toString(),
                                        memberCount,
                                        1,
                                        minutes
                                )
                                        .retry(10L, ApiClient.NOT_REACHED_SERVER)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribeWith(new SendRequestObserver(GymDetailsActivity.this));
                            } else {
                                Toast.makeText(GymDetailsActivity.this, "Fill All Fields !", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // When offline, nothing is validated or sent.
                            Toast.makeText(GymDetailsActivity.this, "Check Internet Connection !", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });
    }
}

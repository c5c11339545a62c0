/*
 * Collects a leave period and a reason through date and time pickers and sends them with the
 * trainer's id and gym id. Each picker callback writes its value both into one of the fields
 * startDate, endDate, startTime or endTime and into the matching text view, so what is shown and
 * what is sent stay in step. sendRequest reads those four fields plus the reason box and hands the
 * answer to LeaveRequestObserver along with this activity.
 */
package com.cymeno.treadmill.trainer.activity;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.fitway.skale.trainer.R;

import java.util.Calendar;

import app.databinding.PersonalLeaveBinding;
import app.network.api.ApiClient;
import app.network.api.TrainerApi;
import app.trainer.util.UserSession;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import trainer.callbacks.LeaveRequestObserver;

/**
 * Personal leave request: from and to date and time, and a reason, sent to the gym. The history
 * icon opens the trainer's earlier requests.
 */
public class PersonalLeaveActivity extends AppCompatActivity {
    public PersonalLeaveBinding binding;
    public TrainerApi apiService;
    /**
     * Loaded from UserSession in onCreate; sendRequest reads its id and gym id.
     */
    public Member trainer;
    /** "yyyy-MM-dd" dates and "HH:mm:00" times as picked; empty until picked. */
    public String startDate = "", endDate = "", startTime = "", endTime = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_personal_leave);
        setSupportActionBar(binding.mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        trainer = UserSession.loadMember(this);
        apiService = ApiClient.createRetrofit().create(TrainerApi.class);

        binding.mActionBar.historyImage.setOnClickListener(v ->
                startActivity(new Intent(this, PersonalLeaveHistoryActivity.class)));
        binding.mEtDateFrom.setOnClickListener(v -> pickDate(true));
        binding.mEtDateTo.setOnClickListener(v -> pickDate(false));
        binding.mEtStartTimeFrom.setOnClickListener(v -> pickTime(true));
        binding.mEtEndTimeTo.setOnClickListener(v -> pickTime(false));
        binding.mBtnSendRequest.setOnClickListener(v -> sendRequest());
    }

    public final void pickDate(boolean from) {
        Calendar calendar = Calendar.getInstance();
        // The dialog opens on today's date; each pick overwrites the earlier value for the same
        // end of the period.
        new DatePickerDialog(this, (view, year, month, dayOfMonth) -> {
            // DatePickerDialog months count from 0, so month + 1 is stored: a pick with month 2
            // and day 5 ends in -03-05.
            String date = String.format("%04d-%02d-%02d", year, month + 1, dayOfMonth);
            if (from) {
                startDate = date;
                binding.mEtDateFrom.setText(date);
            } else {
                endDate = date;
                binding.mEtDateTo.setText(date);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    public final void pickTime(boolean from) {
        Calendar calendar = Calendar.getInstance();
        // The final true opens a 24-hour clock, so hour runs 0 to 23; 9:05 in the evening becomes
        // 21:05:00, with seconds always zero.
        new TimePickerDialog(this, (view, hour, minute) -> {
            String time = String.format("%02d:%02d:00", hour, minute);
            if (from) {
                startTime = time;
                binding.mEtStartTimeFrom.setText(time);
            } else {
                endTime = time;
                binding.mEtEndTimeTo.setText(time);
            }
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
    }

    /**
     * Every field is needed; the request goes to the trainer's own gym.
     */
    public final void sendRequest() {
        String reason = binding.mEtDiscription.getText().toString();
        // The four picker fields start empty and only a picker sets them, so the check fails until
        // all four are picked and some reason text is entered.
        if (startDate.isEmpty() || endDate.isEmpty() || startTime.isEmpty() || endTime.isEmpty() || reason.isEmpty()) {
            Toast.makeText(this, "Fill All Fields", Toast.LENGTH_SHORT).show();
            return;
        }
        // Arguments follow applyLeave's order: trainer id, gym id, the two dates, the two times,
        // then the reason.
        apiService.applyLeave(trainer.getId(), trainer.getGymId(), startDate, endDate, startTime, endTime, reason)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new LeaveRequestObserver(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up closes the screen with its exit transition; other menu items return false and are
            // left unhandled here.
            finishAfterTransition();
            return true;
        }
        return false;
    }
}

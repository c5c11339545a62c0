package com.cymeno.treadmill.trainer.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.fitway.skale.trainer.R;

import java.util.HashSet;
import java.util.Set;

import app.databinding.AbstractWorkoutSettingsBinding;
import app.databinding.PtSlotBinding;
import app.network.api.ApiClient;
import app.network.api.TrainerApi;
import app.trainer.util.UserSession;

import trainer.callbacks.EndTimeClickListener;
import trainer.callbacks.PtSlotListener;
import trainer.callbacks.PtSlotSaveClickListener;
import trainer.callbacks.PtSlotToggleListener;
import trainer.callbacks.StartTimeClickListener;

/**
 * The trainer's PT working hours: the add icon opens a form for the start and end time, the
 * session length and the weekdays, and its add button saves them with savePtDetails.
 */
public class PtSlotActivity extends AppCompatActivity {
    public PtSlotBinding binding;
    public TrainerApi apiService;
    public Member trainer;
    /** "H:mm:ss" times from the pickers; empty until picked. */
    public String openTime = "", closeTime = "";
    /** Weekday ids, Sunday = 0 to Saturday = 6. */
    public Set<Integer> selectedDays = new HashSet<>();
    /** Minutes per session; 0 means not chosen. */
    public int sessionDuration;
    public AbstractWorkoutSettingsBinding slotBinding;
    public AlertDialog slotDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pt_slot);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The trainer comes from the stored session, not from the intent.
        trainer = UserSession.loadMember(this);
        apiService = ApiClient.createRetrofit().create(TrainerApi.class);
        binding.actionbarLayout.addSlotImage.setOnClickListener(v -> showSlotForm());
    }

    /**
     * A fresh form each time; the chosen values stay on the activity until saved.
     */
    public final void showSlotForm() {
        // Inflated anew on every tap, so the ids and listeners below have to be set again each
        // time.
        slotBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_add_pt_slot, null, false);
        // Toggle ids follow the day index, starting with Sunday = 0
        slotBinding.sixthToggle1.setId(0);
        // setId replaces the layout ids, so after this these views can no longer be found through
        // their R.id values.
        slotBinding.firstToggle.setId(1);
        slotBinding.tvTitle.setId(2);
        slotBinding.txtTitle.setId(3);
        slotBinding.tvAccount.setId(4);
        slotBinding.fifthToggle.setId(5);
        slotBinding.fourthToggle.setId(6);
        slotBinding.caloryRemainingEditText.setOnClickListener(new StartTimeClickListener(this, slotBinding));
        slotBinding.caloryEditText.setOnClickListener(new EndTimeClickListener(this, slotBinding));
        slotBinding.seventhToggle1.setOnSeekChangeListener(new PtSlotListener(this));
        // Attached only after the ids are renumbered, so it never sees the layout ids.
        slotBinding.toggleButtonGroup.setOnCheckedChangeListener(new PtSlotToggleListener(this));
        slotBinding.actionButton.setOnClickListener(new PtSlotSaveClickListener(this));
        slotDialog = new AlertDialog.Builder(this).setView(slotBinding.getRoot()).create();
        slotDialog.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up arrow is handled here. Other items return false, so the framework treats
        // them as unhandled.
        if (item.getItemId() == android.R.id.home) {
            finishAfterTransition();
            return true;
        }
        return false;
    }
}

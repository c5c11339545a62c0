/*
 * Shows one nutrition plan day by day. onCreate reads the plan from the intent and shows "Day 1".
 * onResume requests the plan's details and passes this activity to DietPlanObserver. onDayClick
 * then shows the diet of the chosen day from days, so days must be filled before any day is
 * clicked.
 */
package com.cymeno.treadmill.trainer.activity.nutritioncard;

import android.os.Bundle;

import com.cymeno.treadmill.trainer.model.nutritionplan.create.NutritionInfo;
import com.cymeno.treadmill.trainer.model.nutritionplan.getallnutritionplandiest.DaysItem;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.fitway.skale.trainer.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.nutrition.handlers.DietPlanAdapter;
import app.nutrition.handlers.DietPlanObserver;
import app.adapter.DayAdapter;
import app.databinding.WorkoutPlanBinding;
import app.network.api.ApiClient;
import app.network.api.TrainerApi;
import app.trainer.util.UserSession;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class NutritionPlanActivity extends AppCompatActivity implements DayAdapter.OnDayClickListener, DietPlanAdapter.DietPlanHost {
    public static final int DEFAULT_TYPE = 0;
    public WorkoutPlanBinding binding;
    public TrainerApi apiService;
    public Member member;
    /**
     * Day numbers are 1-based.
     */
    public int selectedDay = 1;
    public NutritionInfo programInfo;
    public List<String> dayNames;
    public DayAdapter dayAdapter;
    public DietPlanAdapter dietAdapter;
    public List<DaysItem> days;


    @Override
    public void onResume() {
        super.onResume();
        // dayNames is reset on every resume, before the details request runs.
        dayNames = new ArrayList<>();

        // retry(10L) ahead of subscribeOn resubscribes the whole request up to ten times on error.
        apiService.getNutritionProgramDetails(member.getId(),  member.getGymId(),programInfo.getId()).retry(10L).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DietPlanObserver(this));
    }


    @Override
    public void onDayClick(int clickedDay) {
        selectedDay = clickedDay;
        binding.selectedDayText.setText("Day " + clickedDay);

        // A new adapter is built for each click; for example, clickedDay 3 reads days.get(2).
        dietAdapter = new DietPlanAdapter(getApplicationContext(),
                // day numbers start at 1
                days.get(clickedDay - 1).getDiet(),
                this);
        binding.recyclerView.setAdapter(dietAdapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (WorkoutPlanBinding) DataBindingUtil.setContentView(this, R.layout.activity_nutrition_plan);
        // The caller must supply extras with a serializable NutritionInfo under program_info, as
        // AllNutritionPlanActivity.onPlanClick does.
        programInfo = (NutritionInfo) getIntent().getExtras().getSerializable("program_info");
        int type = getIntent().getExtras().getInt("type", DEFAULT_TYPE);
        binding.actionBar.mTitleText.setText(""+programInfo.getName());
        int noOfDays = programInfo.getNoOfDays();
        apiService = ApiClient.createRetrofit().create(TrainerApi.class);
        member = UserSession.loadMember(getApplicationContext());

        binding.selectedDayText.setText("Day " + selectedDay);
    }



}

/*
 * Shows one member's nutrition targets for a chosen day as a pie chart, with a list of diet
 * entries below it. onCreate reads the member and the starting date from the launching intent,
 * builds the API client and wires a date picker to the date button. onResume fetches data for the
 * current date, and each date picked later fetches again. loadNutrition runs the request on an IO
 * thread and handles the result on the main thread, where setData fills the chart and a new
 * DietPlanAdapter replaces the list. All subscriptions sit in one CompositeDisposable, which
 * onDestroy clears.
 */
package com.cymeno.treadmill.trainer.activity.nutrition;

import android.animation.ObjectAnimator;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import app.databinding.ChartBaseBinding;
import app.network.api.ApiClient;
import app.network.api.TrainerApi;
import app.diet.adapters.DietPlanAdapter;
import com.cymeno.treadmill.trainer.model.nutrition.Data;
import com.cymeno.treadmill.trainer.model.nutrition.NutritionResponse;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.fitway.skale.trainer.R;
import com.github.mikephil.charting.charts.PieChart;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import androidx.recyclerview.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.Calendar;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;
import app.trainer.util.UserSession;

public class NutritionActivity extends AppCompatActivity implements DietPlanAdapter.DietSelectionListener {
    public ChartBaseBinding binding;
    public TrainerApi foodService;
    public Member member;
    public PieChart pieChart;
    public ProgressDialog progressDialog;
    public DietPlanAdapter dietAdapter;

    /**
     * Date sent with the diet request and shown on the date button. It starts as the intent's
     * "current_date" extra and is later replaced by the picker's year-month-day text, which has no
     * zero padding.
     */
    public String currentDate;

    /**
     * Holds loadNutrition's subscriptions so onDestroy can stop their callbacks after the activity
     * goes away.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Each call creates a new ProgressDialog and stores it in the field. The callbacks dismiss
     * whichever dialog the field holds when they run.
     */
    public final void loadNutrition(String currentDate, Member member) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("loading");
        progressDialog.show();
        disposables.add(foodService.getDiet(member.getId(), currentDate).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSingleObserver<NutritionResponse>() {
            @Override
            public void onSuccess(NutritionResponse value) {
                progressDialog.dismiss();

                // When the success flag is set, the chart and the list are both rebuilt from the
                // same Data. Otherwise the previous chart and list stay as they were and only a
                // toast appears.
                if (value.isSuccess()) {
                    setData(value.getData());
                    // A new adapter is built for each response instead of updating the old one,
                    // and this activity is passed as its selection listener.
                    dietAdapter = new DietPlanAdapter(getApplicationContext(), value.getData().getDiets(), NutritionActivity.this);
                    binding.rv.setAdapter(dietAdapter);
                } else {
                    Toast.makeText(NutritionActivity.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                }


            }

            @Override
            public void onError(Throwable e) {
                progressDialog.dismiss();
                // A throwable without a message is shown as the text "null".
                Toast.makeText(NutritionActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_nutrition);

        UserSession.loadMember(getApplicationContext());

        foodService = ApiClient.createRetrofit().create(TrainerApi.class);
        // The member extra must be present, because every loadNutrition call reads member.getId().
        member = (Member) getIntent().getSerializableExtra("member");

        // Date passed in by the caller
        currentDate = getIntent().getExtras().getString("current_date");
        binding.btnToday.setText(currentDate);
        // The value 1 is DividerItemDecoration.VERTICAL, so a divider line is drawn between
        // stacked rows.
        binding.rv.addItemDecoration(new DividerItemDecoration(this, 1));

        binding.btnToday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens at today's date from the device calendar, not at currentDate.
                final Calendar c = Calendar.getInstance();
                int mDay = c.get(Calendar.DAY_OF_MONTH);
                int mMonth = c.get(Calendar.MONTH);
                int mYear = c.get(Calendar.YEAR);

                // date picker dialog
                datePickerDialog = new DatePickerDialog(NutritionActivity.this,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                // Calendar months are zero-based, hence the +1. For example,
                                // monthOfYear 2 with dayOfMonth 5 shows "5/3/…" in the toast and
                                // stores "…-3-5" below, without zero padding.
                                Toast.makeText(NutritionActivity.this, "" + dayOfMonth + "/" + (monthOfYear + 1) + "/" + year
                                        , Toast.LENGTH_SHORT).show();

                                currentDate = "" + year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;

                                binding.btnToday.setText(currentDate);
                                // Reloads at once for the picked date. onResume will also reload
                                // with this same date the next time the activity returns to the
                                // foreground.
                                loadNutrition(currentDate, member);
                            }
                        }, mYear, mMonth, mDay);
                datePickerDialog.show();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs after onCreate and again whenever the activity comes back to the
        // foreground, so data loads on first display and refreshes on each return.
        loadNutrition(currentDate, member);
    }

    @Override
    public void onDestroy() {
        // Clearing disposes any pending request, so onSuccess and onError no longer touch this
        // activity's views after it is destroyed.
        disposables.clear();
        super.onDestroy();
    }

    /**
     * A new dialog is built and assigned here on each click of the date button.
     */
    public DatePickerDialog datePickerDialog;

    /**
     * Pie Chart setUp
     */

    private void setData(Data data) {

        // Four slices in a fixed order: calories, protein, fats, carbs. Each slice is sized by its
        // raw target value. For example, targets of 2000, 100, 50 and 250 sum to 2400, so the
        // calorie slice covers 2000/2400, about 83% of the circle.
        ArrayList<PieEntry> entries = new ArrayList<>();

        entries.add(new PieEntry((float) data.getCaloriesToConsume(), "calories"));
        entries.add(new PieEntry((float) data.getProtiensToConsume(), "protiens"));
        entries.add(new PieEntry((float) data.getFatsToConsume(), "fats"));
        entries.add(new PieEntry((float) data.getCarbohydratesToConsume(), "carbs"));

        // The chart is looked up again from the bound root on every load, then reconfigured.
        pieChart = (PieChart) binding.getRoot().findViewById(R.id.chart);
        // Slice labels show the raw numbers rather than percentages.
        pieChart.setUsePercentValues(false);

        pieChart.setExtraLeftOffset(5);
        pieChart.setExtraTopOffset(10);
        pieChart.setExtraRightOffset(5);
        pieChart.setExtraBottomOffset(5);

        pieChart.setDragDecelerationFrictionCoef(0.9f);

        // In MPAndroidChart this radius is a percentage of the chart radius.
        pieChart.setTransparentCircleRadius(61f);

        pieChart.setHoleColor(Color.WHITE);

        // Animates the chart's Y phase from 0 to 1
        // Drives the chart's Y phase directly over 1400 ms, with the chart's own update listener
        // redrawing each frame.
        pieChart.animateY(1400, Easing.EaseInOutQuad);

        pieChart.setCenterText("Calories");

        pieChart.getDescription().setEnabled(false);
        pieChart.getLegend().setEnabled(true);

        pieChart.setDrawEntryLabels(false);


        PieDataSet dataSet = new PieDataSet(entries, "Calories");
        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);

        ArrayList<Integer> colors = new ArrayList<>();

        // The data set takes the template's colours in order, one per slice.
        for (int i : ColorTemplate.VORDIPLOM_COLORS)
            colors.add(i);

        dataSet.setColors(colors);

        PieData pieData = new PieData(dataSet);

        // pieData holds only the single data set built above, so this loop and the next each touch
        // that one set.
        for (IPieDataSet datum : pieData.getDataSets()) {
            datum.setValueTextSize(10.0F);

        }

        for (IPieDataSet pie : pieData.getDataSets()) {
            pie.setValueTextColor(Color.YELLOW);
        }

        // Replaces whatever the previous load put in the chart.
        pieChart.setData(pieData);

    }

}

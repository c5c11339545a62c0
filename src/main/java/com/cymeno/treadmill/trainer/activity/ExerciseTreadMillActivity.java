/*
 * Shows one treadmill workout. onCreate reads the feed, fills the header and runs a connection
 * check. When the check passes, loadWorkout sends the member, sample and heart-rate requests side
 * by side and asks for the map; onMapReady then sends the route request. The chart lists below are
 * given to the sample observers, and setupChart draws one such list per chart. Every MapView
 * lifecycle call is forwarded by hand from the activity's own callbacks.
 */
package com.cymeno.treadmill.trainer.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.cymeno.treadmill.trainer.model.feed.Feed;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.fitway.skale.trainer.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;

import app.core.ErrorHandler;
import app.core.InternetChecker;
import app.databinding.TreadmillExerciseBinding;
import app.network.api.ApiClient;
import app.network.api.TrainerApi;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import trainer.callbacks.ExerciseBackClickListener;
import trainer.callbacks.HeartRateObserver;
import trainer.callbacks.MemberFetchObserver;
import trainer.callbacks.RouteDrawObserver;
import trainer.callbacks.TreadmillDataObserver;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * One treadmill workout of a member (a feed of workout type 7, opened from
 * MemberExerciseDetailsActivity with the "feed" extra): its time, heart rate and calories, the
 * route of an outdoor run on a map, and the heart rate, speed, incline and calorie charts. The
 * samples come through TreadmillDataObserver and HeartRateObserver, the route through
 * RouteDrawObserver once the map is ready.
 */
public class ExerciseTreadMillActivity extends AppCompatActivity implements OnMapReadyCallback {

    public TreadmillExerciseBinding binding;
    public Feed feed;
    public Member member;
    public TrainerApi apiService;
    public MapView mapView;
    /**
     * Null until onMapReady sets it. The route request starts only after that.
     */
    public GoogleMap map;
    public List<LatLng> routePoints;
    /**
     * These start empty and belong to this activity. The observers created in loadWorkout add to
     * them.
     */
    public ArrayList heartRates = new ArrayList();
    public ArrayList inclines = new ArrayList();
    public ArrayList speeds = new ArrayList();
    public ArrayList calories = new ArrayList();
    public ArrayList calorieDeltas = new ArrayList();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (TreadmillExerciseBinding) DataBindingUtil.setContentView(this, R.layout.activity_exercise_tread_mill);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.toolbar.setNavigationOnClickListener(new ExerciseBackClickListener(this));

        mapView = findViewById(R.id.routeMap);
        // MapView needs its host's lifecycle forwarded by hand. This comes before the feed check,
        // so the onResume, onPause and onDestroy calls below always reach a created view, even
        // when the screen returns early.
        mapView.onCreate(savedInstanceState);

        feed = (Feed) getIntent().getSerializableExtra("feed");
        // Without a feed there is nothing to show; the screen stays empty.
        if (feed == null) {
            return;
        }
        apiService = ApiClient.createRetrofit().create(TrainerApi.class);

        binding.actionBar.memberNameText.setText(feed.getName());
        binding.tvWorkoutName.setText(feed.getWorkout_name());
        Calendar workoutDate = Calendar.getInstance();
        // The pattern quotes T and Z as literal characters, so the stored date must carry
        // milliseconds and end in Z to match it.
        workoutDate.setTime(ErrorHandler.parseDate(feed.getWorkoutDate(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));
        // hh and a give a 12-hour clock followed by the AM/PM marker.
        binding.dateAndTime.setText(ErrorHandler.formatWithPattern(workoutDate.getTimeInMillis(), "dd MMM yyyy 'at' hh:mm a"));
        // mm:ss of the workout time, as on the exercise list (125000 ms shows "02:05").
        binding.time1.setText(String.format(Locale.getDefault(), "%02d", TimeUnit.MILLISECONDS.toMinutes(feed.getTime())) + ":"
                + String.format(Locale.getDefault(), "%02d", TimeUnit.MILLISECONDS.toSeconds(feed.getTime()) % 60));
        // Average heart rate and calories are rounded to the nearest whole number for display.
        binding.hearRate1.setText(String.valueOf(Math.round(feed.getAvgHeartRate())));
        binding.calory1.setText(String.valueOf(Math.round(feed.getCalories())));

        // No request is sent without a connection. In that case the spinner hides, a toast shows,
        // and nothing is retried.
        new InternetChecker(new InternetChecker.InternetCheckCallback() {
            @Override
            public void onResult(Boolean isConnected) {
                if (isConnected) {
                    loadWorkout();
                } else {
                    binding.progress.setVisibility(View.GONE);
                    Toast.makeText(ExerciseTreadMillActivity.this, "Check Internet Connection !", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * The member, the treadmill samples with their summary, and the heart rate, each from the
     * workout's summary id (the feed's id). The route waits for the map (onMapReady).
     */
    public void loadWorkout() {
        // All three requests subscribe on the io scheduler and deliver on the main thread, so they
        // can finish in any order. Each observer is handed only its own lists.
        apiService.getUserById(feed.getUserId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new MemberFetchObserver(this));
        apiService.getTreadmillExercise(feed.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new TreadmillDataObserver(this, inclines, speeds, calories, calorieDeltas));
        apiService.getTreadmillHeartRate(feed.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new HeartRateObserver(this, heartRates));
        // The map is requested only here, so the route request in onMapReady also waits for the
        // connection check to pass.
        mapView.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        // feed is non-null here, because getMapAsync is only called from loadWorkout, which runs
        // only after the feed check in onCreate.
        apiService.getOutdoorRoute(feed.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RouteDrawObserver(this));
    }

    /**
     * Draws one series as a read-only line: x is the sample index. The heart rate line is orange;
     * the others are red with a filled area.
     */
    public static void setupChart(ExerciseTreadMillActivity activity, ArrayList entries, LineChart chart, String type) {
        LineDataSet dataSet = new LineDataSet(entries, type);
        dataSet.setDrawCircles(false);
        dataSet.setLineWidth(2f);
        dataSet.setDrawValues(false);
        // type both labels the series and picks its style. Only the exact string "heart_rate" gets
        // the orange, unfilled line; any other value gets the red filled one.
        if (type.equals("heart_rate")) {
            dataSet.setColor(ContextCompat.getColor(activity, R.color.orange_500));
        } else {
            dataSet.setColor(ContextCompat.getColor(activity, R.color.red_500));
            dataSet.setDrawFilled(true);
            dataSet.setFillColor(ContextCompat.getColor(activity, R.color.red_300));
        }
        // Each chart holds a single series, so it keeps only the bottom x axis and the left y
        // axis, with no grid lines, description or legend.
        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        chart.getXAxis().setDrawGridLines(false);
        chart.getAxisRight().setEnabled(false);
        chart.getAxisLeft().setDrawGridLines(false);
        chart.getDescription().setEnabled(false);
        chart.getLegend().setEnabled(false);
        chart.setData(new LineData(dataSet));
        // With touch off, the chart can't be zoomed or dragged. animateX reveals the line from
        // left to right over one second.
        chart.setTouchEnabled(false);
        chart.animateX(1000);
        // Redraws the chart with the data just set.
        chart.invalidate();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        // The map pauses before the activity's own pause, and on destroy it goes before super, the
        // reverse of the order used on create and resume.
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Passes the system's low-memory signal on, so the map view can free cached data.
        mapView.onLowMemory();
    }
}

/*
 * Shows the details of one workout feed entry passed in through the launching intent. The header
 * shows the member name, duration, average heart rate, calories, date and the time spent in each
 * of four heart-rate zones, with each zone drawn as a bar sized after the first layout. For
 * workout type 8 a group summary is requested. parseSummary turns that summary's JSON into
 * per-sample series, draws a heart-rate chart and a chart of cl changes, then hides the progress
 * bar. Tapping the member name opens DailyWorkoutActivity with the current member.
 */
package com.cymeno.treadmill.trainer.activity;

import androidx.core.content.ContextCompat;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import trainer.callbacks.ExerciseGroupMemberObserver;
import trainer.callbacks.GroupClassesObserver;
import trainer.callbacks.WeightHistoryTypeToken;
import app.network.api.ApiClient;
import app.network.api.TrainerApi;
import app.core.ErrorHandler;
import app.core.InternetChecker;
import com.cymeno.treadmill.trainer.model.feed.Feed;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.cymeno.treadmill.trainer.model.weighthistory.MemberWeightInfo;
import com.fitway.skale.trainer.R;
import com.github.mikephil.charting.charts.LineChart;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ExerciseGroupActivity extends e.a.a.b.b {
    public TextView memberNameView, timeView, avgBpmView, workoutNameView, calories1View, calories2View,
            avgBpm2View, dateTimeView, zoneText1, zoneText2, zoneText3, zoneText4;
    public Member member;
    public ProgressBar progressBar;
    public ConstraintLayout firstBackground;
    public Feed feed;
    public LineChart heartRateChart, secondaryChart;
    public TrainerApi apiService;
    public List<MemberWeightInfo> weightInfos;
    /**
     * Per-sample series parsed from the group summary, one entry per JSON element in each. They
     * are never cleared, so a second parse appends to them.
     */
    public ArrayList<Integer> hrValues, clValues, cdValues, skValues, spValues, tmValues;
    /**
     * Measured width of firstBackground and 80% of it. Both are filled in by the first layout
     * pass.
     */
    public int layoutWidth = 0, zoneWidth = 0;
    public ImageView zoneBar1, zoneBar2, zoneBar3, zoneBar4;
    public Intent intent;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercise_group);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_exercise_details_info);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        cdValues=new ArrayList<>();
        clValues=new ArrayList<>();
        hrValues=new ArrayList<>();
        skValues=new ArrayList<>();
        spValues=new ArrayList<>();
        tmValues=new ArrayList<>();
        new ArrayList<>();


        // feed comes from the launching intent under the key "feed". The header views below are
        // filled only when it is present.
        feed = (Feed) getIntent().getSerializableExtra("feed");
        apiService = ApiClient.createRetrofit().create(TrainerApi.class);
        memberNameView = (TextView) findViewById(R.id.tvMemberName);
        timeView = (TextView) findViewById(R.id.time1);
        avgBpmView = (TextView) findViewById(R.id.tvAvgBpm);
        workoutNameView = (TextView) findViewById(R.id.tvWorkoutName);
        calories1View = (TextView) findViewById(R.id.calory1);
        calories2View = (TextView) findViewById(R.id.calory2);
        avgBpm2View = (TextView) findViewById(R.id.tvAvgBpm2);
        dateTimeView = (TextView) findViewById(R.id.tvDateTime);
        firstBackground = findViewById(R.id.firstBg);
        zoneBar1 = (ImageView) findViewById(R.id.ivHr1);
        zoneBar2 = (ImageView) findViewById(R.id.ivHr2);
        zoneBar3 = (ImageView) findViewById(R.id.ivHr3);
        zoneBar4 = (ImageView) findViewById(R.id.ivHr4);
        zoneText1 = (TextView) findViewById(R.id.tvHr1);
        zoneText2 = (TextView) findViewById(R.id.tvHr2);
        zoneText3 = (TextView) findViewById(R.id.tvHr3);
        zoneText4 = (TextView) findViewById(R.id.tvHr4);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        if (feed != null) {
            memberNameView.setText(feed.getName());
            // The result of the member lookup is handled by ExerciseGroupMemberObserver. The name
            // click below forwards whatever member holds when tapped.
            apiService.getUserById(feed.getUserId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new ExerciseGroupMemberObserver(this));

            // format the milliseconds to a minutes:seconds string.
            String hms = String.format(Locale.getDefault(), "%02d", TimeUnit.MILLISECONDS.toMinutes(feed.getTime())) + ":"
                    + String.format(Locale.getDefault(), "%02d", TimeUnit.MILLISECONDS.toSeconds(feed.getTime()) % TimeUnit.MINUTES.toSeconds(1));
            // Minutes are not wrapped into hours, so 754000 ms shows "12:34" and 3720000 ms shows
            // "62:00".
            timeView.setText(hms);
            // Average heart rate and calories are each shown twice, rounded to the nearest whole
            // number.
            avgBpmView.setText("" + Math.round(feed.getAvgHeartRate()));
            avgBpm2View.setText("" + Math.round(feed.getAvgHeartRate()));
            calories1View.setText("" + Math.round(feed.getCalories()));
            calories2View.setText("" + Math.round(feed.getCalories()));
            workoutNameView.setText(feed.getWorkout_name());

            // parsing date time to label view
            Calendar calendar = Calendar.getInstance();
            // The pattern treats the trailing Z as a literal character, not as a zone offset.
            calendar.setTime(ErrorHandler.parseDate(feed.getWorkoutDate(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));
            String res;
            // If the workout falls on the current day as ErrorHandler.formatDate renders it, the
            // label reads "Today at" plus the time. Otherwise it shows day, short month and time.
            if (ErrorHandler.formatDate(calendar.getTimeInMillis()).equals(ErrorHandler.formatDate(Calendar.getInstance(Locale.getDefault()).getTimeInMillis()))) {
                res = "Today at " + ErrorHandler.formatWithPattern(calendar.getTimeInMillis(), "hh:mm a");
            } else
                res = ErrorHandler.formatWithPattern(calendar.getTimeInMillis(), "dd MMM 'at' hh:mm a");
            dateTimeView.setText(res);

            // Each zone value is multiplied by the total time in milliseconds, so it works as a
            // fraction of the workout. A zone of 0.25 in a 600000 ms workout gives 150000 ms,
            // shown as "02:30 min".
            zoneText1.setText(formatDuration(feed.getHeartRateZone1()*feed.getTime()) + " min");
            zoneText2.setText(formatDuration(feed.getHeartRateZone2()*feed.getTime()) + " min");
            zoneText3.setText(formatDuration(feed.getHeartRateZone3()*feed.getTime()) + " min");
            zoneText4.setText(formatDuration(feed.getHeartRateZone4()*feed.getTime()) + " min");

            memberNameView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    intent = new Intent(getApplicationContext(), DailyWorkoutActivity.class);
                    intent.putExtra("member", member);
                    startActivity(intent);
                }
            });
        }

        // Bar widths depend on the container's measured width, which is only known after layout,
        // so they are set from a global layout listener.
        firstBackground.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                layoutWidth = firstBackground.getMeasuredWidth();
                // Bars span at most 80% of the container. A 1000 px container gives 800 px, and a
                // zone fraction of 0.3 gives a 240 px bar.
                zoneWidth = (int) (layoutWidth * .8);
                zoneBar1.requestLayout();
                zoneBar1.getLayoutParams().width = (int) (zoneWidth * feed.getHeartRateZone1());
                zoneBar2.requestLayout();
                zoneBar2.getLayoutParams().width = (int) (zoneWidth * feed.getHeartRateZone2());
                zoneBar3.requestLayout();
                zoneBar3.getLayoutParams().width = (int) (zoneWidth * feed.getHeartRateZone3());
                zoneBar4.requestLayout();
                zoneBar4.getLayoutParams().width = (int) (zoneWidth * feed.getHeartRateZone4());

                // The listener removes itself so the widths are set only on the first layout pass.
                firstBackground.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }

        });
        heartRateChart = (LineChart) findViewById(R.id.chart);
        secondaryChart = (LineChart) findViewById(R.id.chart2);
        new InternetChecker(new InternetChecker.InternetCheckCallback() {
            @Override
            public void onResult(Boolean isInternetAvailable) {
                if (isInternetAvailable) {
                    // Only type 8 loads data: it shows the progress bar and hands the group
                    // summary to GroupClassesObserver. Type 7 shows a toast, and any other type
                    // does nothing.
                    if (feed.getWorkoutType() == 8) {
                        progressBar.setVisibility(View.VISIBLE);
                        apiService.getGroupSummaryDetails(feed.getWorkoutId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new GroupClassesObserver(ExerciseGroupActivity.this));
                    } else if (feed.getWorkoutType() == 7) {
                        Toast.makeText(ExerciseGroupActivity.this, "Under Developement !", Toast.LENGTH_SHORT).show();
                    } else if (feed.getWorkoutType() == 6) {
                    } else if (feed.getWorkoutType() == 1) {

                    }
                } else {
                    Toast.makeText(ExerciseGroupActivity.this, "Check Internet Connection !", Toast.LENGTH_SHORT).show();
                }

            }
        });

    }


    // parsing workout summary data and drawing the charts
    public static void parseSummary(ExerciseGroupActivity activity, String result) throws JSONException {
        // Gson maps the whole array into weightInfos, and the same text is parsed again as a
        // JSONArray to read the six numeric series.
        Gson gson = new Gson();
        Type type = new WeightHistoryTypeToken(activity).getType();
        activity.weightInfos = gson.fromJson(result, type);
        JSONArray jsonArray = new JSONArray(result);
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject bike = jsonArray.getJSONObject(i);
            // A missing key counts as 0, so the six lists always grow together and stay the same
            // length.
            activity.cdValues.add(bike.has("cd") ? bike.getInt("cd") : 0);
            activity.clValues.add(bike.has("cl") ? bike.getInt("cl") : 0);
            activity.hrValues.add(bike.has("hr") ? bike.getInt("hr") : 0);
            activity.skValues.add(bike.has("sk") ? bike.getInt("sk") : 0);
            activity.spValues.add(bike.has("sp") ? bike.getInt("sp") : 0);
            activity.tmValues.add(bike.has("tm") ? bike.getInt("tm") : 0);
        }

        // Each diff is the cl value size/20 samples ahead minus the current one. With 100 samples
        // the offset is 5, so diff[i] = cl[i+5] - cl[i]. With fewer than 20 samples the offset is
        // 0 and every diff is 0.
        ArrayList<Integer> diff = new ArrayList<>();
        for (int indx = 0; indx < activity.clValues.size(); indx++) {
            try {
                int valA = activity.clValues.get(indx);
                int valB = activity.clValues.get(activity.clValues.size() / 20 + indx);
                diff.add(valB - valA);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The heart-rate series is drawn unchanged and the cl series as differences. The progress
        // bar is hidden only after both charts are set.
        activity.setupChart(activity.hrValues, activity.heartRateChart, "hr");
        activity.setupChart(diff, activity.secondaryChart, "cl");
        activity.progressBar.setVisibility(View.GONE);

    }

    /**
     * Builds a single line from values, using the sample index as x and the value as y. An empty
     * list gives a chart with no points.
     */
    public void setupChart(ArrayList<Integer> values, LineChart chart, String type) {
        ArrayList<Entry> entries = new ArrayList<>();
        for (int i = 0; i < values.size(); i++) {
            entries.add(new Entry(i, values.get(i)));
        }

        LineDataSet dataSet = new LineDataSet(entries, "");
        dataSet.setDrawCircles(false);
        dataSet.setLineWidth(2f);
        dataSet.setDrawValues(false);
        // "hr" gets a plain orange line. Any other type gets a red line with a lighter red fill
        // below it.
        if (type.equals("hr")) {
            dataSet.setColor(ContextCompat.getColor(this, R.color.orange_500));
        } else {
            dataSet.setColor(ContextCompat.getColor(this, R.color.red_500));
            dataSet.setDrawFilled(true);
            dataSet.setFillColor(ContextCompat.getColor(this, R.color.red_300));
        }
        // Axes, grid lines, labels, description and legend are all turned off and touch is
        // disabled, leaving only the line.
        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        chart.getAxisRight().setEnabled(false);
        LineData lineData = new LineData(dataSet);

        chart.getAxisLeft().setDrawGridLines(false);
        chart.getXAxis().setDrawGridLines(false);
        chart.getXAxis().setEnabled(false);
        chart.getAxisLeft().setDrawLabels(false);
        chart.getAxisRight().setDrawLabels(false);
        chart.getXAxis().setDrawLabels(false);
        chart.getDescription().setEnabled(false);
        chart.getLegend().setEnabled(false);
        chart.getAxisLeft().setEnabled(false);
        chart.setData(lineData);
        chart.setTouchEnabled(false);
        // The line is drawn in over 1000 ms, and invalidate triggers the redraw with the new data.
        chart.animateX(1000);
        chart.invalidate();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            int compatCode = android.os.Build.VERSION.SDK_INT;
            finishAfterTransition();
            return true;
        }

        return false;
    }

    public final String formatDuration(float time){
        // The float is truncated to whole milliseconds before conversion.
        long millis = (long) time;
        // Minutes are zero-padded only below 10, and seconds are always shown as two digits. 65000
        // ms gives "01:05", and 605000 ms gives "10:05".
        if (TimeUnit.MILLISECONDS.toMinutes(millis) < 10) {
            if (TimeUnit.MILLISECONDS.toSeconds(millis) % 60 < 10) {
                return "0" + TimeUnit.MILLISECONDS.toMinutes(millis) + ":0" + TimeUnit.MILLISECONDS.toSeconds(millis) % 60;
            } else {
                return "0" + TimeUnit.MILLISECONDS.toMinutes(millis) + ":" + TimeUnit.MILLISECONDS.toSeconds(millis) % 60;
            }
        } else {
            if (TimeUnit.MILLISECONDS.toSeconds(millis) % 60 < 10) {
                return "" + TimeUnit.MILLISECONDS.toMinutes(millis) + ":0" + TimeUnit.MILLISECONDS.toSeconds(millis) % 60;
            } else {
                return "" + TimeUnit.MILLISECONDS.toMinutes(millis) + ":" + TimeUnit.MILLISECONDS.toSeconds(millis) % 60;
            }
        }
    }

}

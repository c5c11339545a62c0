/*
 * Drives ExerciseTreadMillActivity the way a trainer reaches it. The member's day card opens the
 * exercise history, the history's first row starts the treadmill screen, and that started intent
 * is built into a live activity. Each test begins from a reset app process with the trainer logged
 * in. The charts, heart rate and route load after setup, so every check first waits on the field
 * or view that the load fills.
 */
package com.cymeno.treadmill.trainer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import support.AppProcess;
import support.Backend;
import support.MemberDay;
import support.Wait;

/** A treadmill run (opened from a member's exercise history): its summary, samples, heart rate and route. */
@RunWith(RobolectricTestRunner.class)
public class ExerciseTreadMillActivityTest {
    static {
        // Runs once when the class loads, before any @Before, so logInTrainer has a server to
        // reach.
        Backend.start();
    }

    @Before
    public void freshStart() throws Exception {
        // The reset comes before the login, so each test starts from the same logged-in state.
        AppProcess.fresh();
        Backend.logInTrainer();
    }

    /**
     * Uses the history helpers of MemberExerciseDetailsActivityTest, where row 0 is the newest
     * workout. If that row opened another screen, the class-name check fails here. Building from
     * the captured intent gives the activity the extras the history sent.
     */
    private static ExerciseTreadMillActivity open(String email) {
        MemberDay.home();
        MemberExerciseDetailsActivity history = MemberExerciseDetailsActivityTest.history(email);
        MemberExerciseDetailsActivityTest.row(history.exerciseList, 0).performClick();
        Intent intent = shadowOf(history).getNextStartedActivity();
        assertEquals(ExerciseTreadMillActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ExerciseTreadMillActivity.class, intent).setup().get();
    }

    /**
     * Returns the Y values of the first data set in entry order. getData must already be non-null,
     * so callers wait for it first.
     */
    private static List<Float> points(LineChart chart) {
        List<Float> out = new ArrayList<>();
        for (Entry e : chart.getData().getDataSets().get(0).getEntries()) out.add(e.getY());
        return out;
    }

    @Test
    public void aTreadmillRunShowsItsSummaryChartsHeartRateAndRoute() {
        ExerciseTreadMillActivity run = open("bella@example.com");
        assertEquals("Treadmill 02 May 2024 at 10:00 AM: 30:00, 128 bpm, 210 kcal", run.binding.tvWorkoutName.getText() + " "
                + run.binding.dateAndTime.getText() + ": " + run.binding.time1.getText() + ", " + run.binding.hearRate1.getText()
                + " bpm, " + run.binding.calory1.getText() + " kcal");

        // the samples and the summary's averages (8.4 km/h, 2.6 %)
        Wait.until(() -> run.binding.speedChart.getData() != null);
        // The labels show the summary's averages rounded to whole numbers: 8.4 km/h reads as 8 and
        // 2.6 % reads as 3.
        assertEquals("8 km/h, 3 %", run.binding.speedText.getText() + " km/h, " + run.binding.inclineText.getText() + " %");
        assertEquals("[6.0, 7.5, 8.5, 9.0, 9.5, 9.0, 8.0]", points(run.binding.speedChart).toString());
        assertEquals("[0.0, 1.0, 2.0, 3.0, 4.0, 4.0, 4.0]", points(run.binding.inclineChart).toString());
        assertEquals(7, points(run.binding.calorieChart).size());
        assertEquals(View.GONE, run.binding.loader.getVisibility());

        // the heart rate record
        Wait.until(() -> run.binding.heartRateChart.getData() != null);
        // There are eight heart rate points against seven speed samples, because the heart rate
        // record is its own series and not one value per sample.
        assertEquals("[96.0, 112.0, 124.0, 131.0, 138.0, 142.0, 136.0, 128.0]", points(run.binding.heartRateChart).toString());
        assertEquals(View.VISIBLE, run.binding.heartRateLayout.getVisibility());

        // the route, once the map is ready: drawn, the camera on its start
        Wait.until(() -> run.routePoints != null);
        assertEquals(View.VISIBLE, run.binding.routeMapLayout.getVisibility());
        assertEquals(View.GONE, run.binding.noRouteView.getVisibility());
        assertEquals(4, run.routePoints.size());
        // The camera target must equal the route's first point, 40 and -75, within 1e-6 to allow
        // for floating rounding.
        LatLng start = run.map.getCameraPosition().target;
        assertEquals(40.0, start.latitude, 1e-6);
        assertEquals(-75.0, start.longitude, 1e-6);
        assertEquals(21, run.member.getId());
    }

    @Test
    public void aRunWithNothingStoredKeepsItsSummaryAndShowsNoChartsNorRoute() {
        // Chris's run has no samples, heart rate or route on the server: the treadmill call answers "no summary"
        ExerciseTreadMillActivity run = open("chris@example.com");
        assertEquals("60:00, 141 bpm, 450 kcal", run.binding.time1.getText() + ", " + run.binding.hearRate1.getText()
                + " bpm, " + run.binding.calory1.getText() + " kcal");
        // Nothing marks the charts as finished, so the test waits for the map and the member,
        // which load in any case, and only then checks that charts and route stayed empty.
        Wait.until(() -> run.map != null && run.member != null);
        assertNull(run.binding.speedChart.getData());
        assertNull(run.binding.heartRateChart.getData());
        assertNull(run.routePoints);
        // Without a route, the map layout is hidden and the no-route view is shown in its place.
        assertEquals(View.GONE, run.binding.routeMapLayout.getVisibility());
        assertEquals(View.VISIBLE, run.binding.noRouteView.getVisibility());
    }
}

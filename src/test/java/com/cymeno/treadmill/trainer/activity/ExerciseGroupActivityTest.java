/*
 * Opens `ExerciseGroupActivity` the way a member's exercise history does: the history screen for a
 * member's email is built, the row at a position is tapped, and the started intent becomes the
 * activity. One test checks a group class's summary texts, zone times and chart points, and checks
 * that tapping the member's name starts their day screen for member 21. The other test inserts a
 * Yoga feed row that has no class summary and expects a "No Data" toast; it also opens a HIIT
 * workout that loads no charts. The inserted row is removed in `finally`.
 */
package com.cymeno.treadmill.trainer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import support.AppProcess;
import support.Backend;
import support.MemberDay;
import support.Wait;

/** A group class workout (opened from a member's exercise history): its summary, heart rate zones and charts. */
@RunWith(RobolectricTestRunner.class)
public class ExerciseGroupActivityTest {
    static {
        Backend.start();
    }

    @Before
    public void freshStart() throws Exception {
        AppProcess.fresh();
        Backend.logInTrainer();
    }

    /** The member's exercise history, the row at this position tapped. */
    private static ExerciseGroupActivity open(String email, int position) {
        // The history screen is built by the helper in `MemberExerciseDetailsActivityTest`, and
        // its list row at `position` is tapped.
        MemberExerciseDetailsActivity history = MemberExerciseDetailsActivityTest.history(email);
        MemberExerciseDetailsActivityTest.row(history.exerciseList, position).performClick();
        Intent intent = shadowOf(history).getNextStartedActivity();
        assertEquals(ExerciseGroupActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ExerciseGroupActivity.class, intent).setup().get();
    }

    private static List<Float> points(LineChart chart) {
        List<Float> out = new ArrayList<>();
        // Collects the y values of the chart's first data set, in entry order.
        for (Entry e : chart.getData().getDataSets().get(0).getEntries()) out.add(e.getY());
        return out;
    }

    @Test
    public void aGroupClassShowsItsSummaryZonesAndTheClassCharts() {
        MemberDay.home();
        ExerciseGroupActivity group = open("bella@example.com", 1);
        assertEquals("Bella Jones", group.memberNameView.getText().toString());
        assertEquals("Spinning 01 May at 10:00 AM: 45:00, 134 bpm, 320 kcal", group.workoutNameView.getText() + " "
                + group.dateTimeView.getText() + ": " + group.timeView.getText() + ", " + group.avgBpmView.getText() + " bpm, "
                + group.calories1View.getText() + " kcal");
        // The four zone times add up to the workout's time: 9:00 + 13:30 + 18:00 + 4:30 = 45:00.
        assertEquals("09:00 min, 13:30 min, 18:00 min, 04:30 min", group.zoneText1.getText() + ", " + group.zoneText2.getText()
                + ", " + group.zoneText3.getText() + ", " + group.zoneText4.getText());

        // the class's summary (group class 801): heart rate per sample, and the calories over 1/20 of the samples
        Wait.until(() -> group.heartRateChart.getData() != null);
        assertEquals("[120.0, 134.0, 146.0]", points(group.heartRateChart).toString());
        assertEquals("[0.0, 0.0, 0.0]", points(group.secondaryChart).toString());
        // Once the charts are filled the progress bar is hidden.
        assertEquals(View.GONE, group.progressBar.getVisibility());

        // the member's name opens their day
        Wait.until(() -> group.member != null);
        group.memberNameView.performClick();
        Intent day = shadowOf(group).getNextStartedActivity();
        assertEquals(DailyWorkoutActivity.class.getName(), day.getComponent().getClassName());
        assertEquals(21, ((Member) day.getSerializableExtra("member")).getId());
    }

    @Test
    public void aClassWithoutSummaryTellsNoDataAndOtherWorkoutsLoadNoCharts() {
        // A feed row for Dana (user 23) whose workout id has no class summary. `insert` returns
        // the stored row, and its id is kept for removal.
        long id = Backend.store().insert("feeds", new Gson().fromJson("{\"user_id\":23,\"workout_type\":8,\"workout_id\":899,"
                + "\"workout_name\":\"Yoga\",\"workout_icon\":\"\",\"workout_date\":\"2024-05-04T08:00:00.000Z\",\"time\":3000000,"
                + "\"calories\":150,\"avg_heart_rate\":101,\"created\":\"2024-05-04T09:00:00\"}", JsonObject.class)).get("id").getAsLong();
        // The `try`/`finally` removes the inserted row even when an assertion fails, so the store
        // is left as it was found.
        try {
            MemberDay.home();
            // Position 0 is expected to be the inserted row, which the name "Yoga" confirms.
            ExerciseGroupActivity yoga = open("dana@example.com", 0);
            assertEquals("Yoga", yoga.workoutNameView.getText().toString());
            Wait.until(() -> "No Data".equals(ShadowToast.getTextOfLatestToast()));
            assertNull(yoga.heartRateChart.getData());
            // With no summary the charts stay empty and the progress bar stays visible.
            assertEquals(View.VISIBLE, yoga.progressBar.getVisibility());

            // Dana's HIIT workout (type 1) asks for no class summary
            ExerciseGroupActivity hiit = open("dana@example.com", 1);
            assertEquals("HIIT", hiit.workoutNameView.getText().toString());
            Wait.until(() -> hiit.member != null);
            assertNull(hiit.heartRateChart.getData());
            // The progress bar is hidden even though no chart data is loaded.
            assertEquals(View.GONE, hiit.progressBar.getVisibility());
        } finally {
            // Removes only the row this test inserted.
            Backend.store().removeId("feeds", id);
        }
    }
}

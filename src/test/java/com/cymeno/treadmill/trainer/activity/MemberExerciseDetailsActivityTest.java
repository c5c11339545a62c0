/*
 * Reaches MemberExerciseDetailsActivity through MemberDay: the home screen is built, the member's
 * card 0 is tapped, and the returned intent starts the history. history and row are shared with
 * ExerciseTreadMillActivityTest. rows turns each item into one line of text so a whole list is
 * compared as one string. The second test inserts feed rows for two users, rebuilds home so the
 * feed tab stores them, and deletes them in finally.
 */
package com.cymeno.treadmill.trainer.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.model.feed.Feed;
import com.fitway.skale.trainer.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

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

/**
 * A member's exercise history (the day's exercise card): the workouts the feed tab stored from the server, newest
 * first; a treadmill run opens the treadmill screen, any other workout the group screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberExerciseDetailsActivityTest {
    static {
        Backend.start();
    }

    @Before
    public void freshStart() throws Exception {
        AppProcess.fresh();
        Backend.logInTrainer();
    }

    static MemberExerciseDetailsActivity history(String email) {
        // Card 0 of the member's day opens the exercise history.
        Intent intent = MemberDay.tapCard(email, 0);
        assertEquals(MemberExerciseDetailsActivity.class.getName(), intent.getComponent().getClassName());
        MemberExerciseDetailsActivity history = Robolectric.buildActivity(MemberExerciseDetailsActivity.class, intent).setup().get();
        // The list adapter is set after setup, so the test waits for it before reading rows.
        Wait.until(() -> history.feedAdapter != null);
        return history;
    }

    static View row(RecyclerView list, int position) {
        // Scrolls first because RecyclerView creates holders only for positions in view; the wait
        // then lets layout bind the row.
        list.scrollToPosition(position);
        Wait.until(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static List<String> rows(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // Loops over the adapter's count, not the child count, so rows off screen are scrolled in
        // and included.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            // Each row reads as name and date, duration, heart rate, calories and whether the zone
            // bar is visible, for example "Treadmill 02 May at 10:00 AM: 30:00, 128 bpm, 210 kcal,
            // zones shown".
            out.add(text(row, R.id.tvWorkOutName) + " " + text(row, R.id.tvWorkOutDate) + ": " + text(row, R.id.tvWorkOutTime)
                    + ", " + text(row, R.id.tvAvgHeartRate) + " bpm, " + text(row, R.id.tvCalories) + " kcal, zones "
                    + (row.findViewById(R.id.cvHeartRateZone).getVisibility() == View.VISIBLE ? "shown" : "hidden"));
        }
        return out;
    }

    @Test
    public void theMembersWorkoutsShowNewestFirstAndOpenTheirScreens() {
        MemberDay.home();
        MemberExerciseDetailsActivity history = history("bella@example.com");
        // Newest first: the 02 May treadmill run comes before the 01 May spinning workout.
        assertEquals("[Treadmill 02 May at 10:00 AM: 30:00, 128 bpm, 210 kcal, zones shown, "
                + "Spinning 01 May at 10:00 AM: 45:00, 134 bpm, 320 kcal, zones shown]", rows(history.exerciseList).toString());

        row(history.exerciseList, 0).performClick();
        Intent treadmill = shadowOf(history).getNextStartedActivity();
        assertEquals(ExerciseTreadMillActivity.class.getName(), treadmill.getComponent().getClassName());
        // The Feed travels as the serializable "feed" extra, and ids 632 and 631 tie each screen
        // to its row's workout.
        assertEquals(632, ((Feed) treadmill.getSerializableExtra("feed")).getId());
        row(history.exerciseList, 1).performClick();
        Intent group = shadowOf(history).getNextStartedActivity();
        assertEquals(ExerciseGroupActivity.class.getName(), group.getComponent().getClassName());
        assertEquals(631, ((Feed) group.getSerializableExtra("feed")).getId());
    }

    @Test
    public void theFeedTabStoresNewWorkoutsOfItsGymOnlyAndZonelessWorkoutsHideTheBar() {
        MemberDay.home();
        assertEquals("[Treadmill 01 May at 10:00 AM: 60:00, 141 bpm, 450 kcal, zones hidden]",
                rows(history("chris@example.com").exerciseList).toString());

        // a new workout of Chris and one of a member of another gym (Fay, gym 3): the next start stores Chris's only
        List<Long> added = new ArrayList<>();
        try {
            // User 22 is the member whose history is read; user 25 belongs to gym 3.
            for (int user : new int[]{22, 25}) {
                // Each inserted id is kept so the finally block can delete both rows even when an
                // assertion fails.
                added.add(Backend.store().insert("feeds", new Gson().fromJson("{\"user_id\":" + user + ",\"workout_type\":1,"
                        + "\"workout_id\":0,\"workout_name\":\"HIIT\",\"workout_icon\":\"\",\"workout_date\":\"2024-05-09T18:30:00.000Z\","
                        + "\"time\":1500000,\"calories\":190,\"avg_heart_rate\":152,\"created\":\"2024-05-09T19:00:00\"}",
                        JsonObject.class)).get("id").getAsLong());
            }
            MainActivity again = MemberDay.home();
            // The rebuilt home has stored the server's rows once the feed tab holds five workouts.
            Wait.until(() -> again.feedFragment.feeds.size() == 5);
            // The new HIIT row has no zones, so its bar is hidden, and its 18:30:00Z workout_date
            // shows as 06:30 PM.
            assertEquals("[HIIT 09 May at 06:30 PM: 25:00, 152 bpm, 190 kcal, zones hidden, "
                            + "Treadmill 01 May at 10:00 AM: 60:00, 141 bpm, 450 kcal, zones hidden]",
                    rows(history("chris@example.com").exerciseList).toString());
        } finally {
            // Deleting the inserted feeds keeps the other tests' histories as they expect them.
            for (long id : added) Backend.store().removeId("feeds", id);
        }
    }
}

/*
 * Drives the fitness test flow end to end under Robolectric, against a backend that the static
 * block starts once per class. Before each test a new trainer of gym 2 is created, logged in and
 * saved to the session. storeTest then puts a named test with the first N exercises on the server,
 * and open walks from a member's day screen into the history screen. The tests run and submit a
 * test, then check both the screens and the history the server stores. The helpers type and texts
 * scroll a RecyclerView before touching a row, because only bound rows have a view holder.
 */
package com.cymeno.treadmill.trainer.activity.fitnesstest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.activity.DailyWorkoutActivity;
import com.cymeno.treadmill.trainer.model.fitnesstest.DataItem;
import com.cymeno.treadmill.trainer.model.signup.MemberSignUP;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.fitway.skale.trainer.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.network.api.ApiClient;
import app.network.api.TrainerApi;
import app.trainer.util.UserSession;
import support.AppProcess;
import support.Backend;
import support.Wait;

/** A member's fitness tests, from the fitness test card of the member's day: a test is run and submitted, then shows in the history. */
@RunWith(RobolectricTestRunner.class)
public class FitnessTestHistoryActivityTest {
    static {
        // Runs once when the class loads, so the backend is up before any test instance makes its
        // API calls.
        Backend.start();
    }

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Every call on this proxy below ends in blockingGet, so server setup and checks finish on the
     * test thread before the screens are driven or read.
     */
    private final TrainerApi api = ApiClient.createRetrofit().create(TrainerApi.class);
    /**
     * Set in storeTrainer; storeTest uses its id as the owner of the stored tests.
     */
    private Member trainer;

    /** A trainer of gym 2 of their own, whose tests are the ones this class names. */
    @Before
    public void storeTrainer() throws Exception {
        AppProcess.fresh();
        // nanoTime makes the address new for every test, so creating the account never meets one
        // left by an earlier test.
        String email = "finn" + System.nanoTime() + "@example.com";
        api.createTrainerAccount(new Gson().fromJson("{\"name\":\"Finn Test\",\"email\":\"" + email
                + "\",\"password\":\"finn1234\",\"gymId\":2,\"gender\":\"1\"}", MemberSignUP.class)).blockingGet();
        trainer = api.loginTrainer(email, "finn1234").blockingGet().getData();
        // The session is saved before any activity is built, so every screen created later in the
        // test starts with this trainer stored.
        UserSession.saveUser(app, new JSONObject(new Gson().toJson(trainer)));
    }

    /** The history screen with the intent the member's day sends from its last card. */
    private FitnessTestHistoryActivity open(int userId) {
        Member member = null;
        // The member whose id matches wins; if none of gym 2 matches, member stays null and a null
        // extra is sent.
        for (Member m : api.getMembersByGym(2).blockingGet().getData()) if (m.getId() == userId) member = m;
        DailyWorkoutActivity day = Robolectric.buildActivity(DailyWorkoutActivity.class,
                new Intent(app, DailyWorkoutActivity.class).putExtra("member", member)).setup().get();
        // The list is counted only after the adapter field is set, since before that there are no
        // cards to count.
        Wait.until(() -> day.workoutAdapter != null);
        // The fitness test card is the last one, so for 5 cards position 4 is scrolled to and
        // clicked.
        int last = day.workoutList.getAdapter().getItemCount() - 1;
        day.workoutList.scrollToPosition(last);
        // scrollToPosition only requests a layout, and the holder exists once the row is bound,
        // hence the wait before performClick.
        Wait.until(() -> day.workoutList.findViewHolderForAdapterPosition(last) != null);
        day.workoutList.findViewHolderForAdapterPosition(last).itemView.performClick();
        // Robolectric records the started intent rather than launching it, so the history screen
        // is built by hand from exactly the extras the day screen sent.
        Intent next = shadowOf(day).getNextStartedActivity();
        assertEquals(FitnessTestHistoryActivity.class.getName(), next.getComponent().getClassName());
        FitnessTestHistoryActivity history = Robolectric.buildActivity(FitnessTestHistoryActivity.class, next).setup().get();
        // Returning only once the adapter is set lets callers read its item count as the count
        // before anything new is submitted.
        Wait.until(() -> history.adapter != null);
        return history;
    }

    /** A test of this trainer with the first exercises of the list. */
    private void storeTest(String name, int exercises) {
        api.createFitnessTest(trainer.getId(), name, "").blockingGet();
        DataItem test = null;
        // The created test is found again by name in the trainer's list; if two tests share the
        // name, the last one listed is used.
        for (DataItem t : api.getFitnessTests(trainer.getId()).blockingGet().getData()) if (t.getName().equals(name)) test = t;
        // The workouts list is replaced, so the saved test holds exactly the first entries of the
        // exercise list, e.g. 2 gives the items at index 0 and 1.
        test.setWorkouts(new ArrayList<>());
        for (int i = 0; i < exercises; i++) {
            com.cymeno.treadmill.trainer.model.workoutplanner.workoutname.WorkoutName w =
                    api.getWorkouts(trainer.getId(), 2, "FitWay", 0).blockingGet().getData().get(i);
            com.cymeno.treadmill.trainer.model.fitnesstest.WorkoutsItem item = new com.cymeno.treadmill.trainer.model.fitnesstest.WorkoutsItem();
            item.setWorkoutId(w.getId());
            item.setWorkoutName(w.getWorkoutName());
            test.getWorkouts().add(item);
        }
        api.saveFitnessTestWorkouts(test).blockingGet();
    }

    /**
     * Sets the EditText with id field in the row at position directly, after scrolling so the row
     * is bound.
     */
    private static void type(RecyclerView list, int position, int field, String text) {
        list.scrollToPosition(position);
        Wait.until(() -> list.findViewHolderForAdapterPosition(position) != null);
        ((EditText) list.findViewHolderForAdapterPosition(position).itemView.findViewById(field)).setText(text);
    }

    /**
     * Reads every row, joining the TextViews named by ids with " / ", so tvTestName and tvDate
     * give "name / date". Each row is scrolled into view first so rows off screen are read too.
     */
    private static List<String> texts(RecyclerView list, int... ids) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            final int p = i;
            list.scrollToPosition(p);
            Wait.until(() -> list.findViewHolderForAdapterPosition(p) != null);
            StringBuilder row = new StringBuilder();
            for (int id : ids) row.append(row.length() > 0 ? " / " : "").append(((TextView) list.findViewHolderForAdapterPosition(p).itemView.findViewById(id)).getText());
            out.add(row.toString());
        }
        return out;
    }

    @Test
    public void aTestIsRunForTheMemberAndItsResultShowsInTheHistory() {
        storeTest("Run for Chris", 2);
        FitnessTestHistoryActivity history = open(22);
        // Taken before submitting, so the check after the reload can require exactly one new
        // entry.
        int before = history.adapter.getItemCount();
        history.binding.fabAddWeek.performClick();
        // The trainer is new and has only the test just stored, so item 0 of the chooser is that
        // test.
        Wait.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog choose = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(choose).clickOnItem(0);
        Intent next = shadowOf(history).getNextStartedActivity();
        FitnessTestActivity run = Robolectric.buildActivity(FitnessTestActivity.class, next).setup().get();
        assertEquals("Run for Chris", run.binding.includedActionBar.tvName.getText().toString());
        RecyclerView rows = run.binding.rvSelectedWorkout;
        // One row per stored exercise: 2 were stored above.
        assertEquals(2, rows.getAdapter().getItemCount());
        type(rows, 0, R.id.etTarget, "20");
        type(rows, 0, R.id.etActual, "18");
        type(rows, 1, R.id.etTarget, "60 s");
        type(rows, 1, R.id.etActual, "75 s");
        // the second exercise first: moved as the drag handle does
        run.fitnessTestAdapter.onItemMoved(0, 1);
        run.binding.btnSubmit.performClick();
        Wait.until(run::isFinishing);
        assertEquals("Test Submitted Successfully !", ShadowToast.getTextOfLatestToast());

        // the history lists it first, dated today; a tap shows each exercise's target and result
        Object old = history.adapter;
        history.onResume();
        Wait.until(() -> history.adapter != old);
        assertEquals(before + 1, history.adapter.getItemCount());
        // The local date in ISO form, e.g. 2031-03-07, which is what tvDate is expected to show
        // for a test submitted today.
        String today = java.time.LocalDate.now().toString();
        assertEquals("Run for Chris / " + today, texts(history.binding.recyclerView, R.id.tvTestName, R.id.tvDate).get(0));
        history.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        HistoryViewActivity result = Robolectric.buildActivity(HistoryViewActivity.class,
                shadowOf(history).getNextStartedActivity()).setup().get();
        assertEquals("Run for Chris", result.binding.includedActionBar.tvName.getText().toString());
        List<String> names = new ArrayList<>();
        // Names are read from the run screen's test after the move, so index 1 holds the exercise
        // that had 60 s and 75 s; the expected list puts it first.
        for (com.cymeno.treadmill.trainer.model.fitnesstest.WorkoutsItem w : run.fitnessTest.getWorkouts()) names.add(w.getWorkoutName());
        assertEquals("[" + names.get(1) + " / Target: 60 s | Actual: 75 s, " + names.get(0) + " / Target: 20 | Actual: 18]",
                texts(result.binding.rv, android.R.id.text1, android.R.id.text2).toString());
    }

    @Test
    public void aTrainerWithoutTestsIsToldSoAndARowCanBeTakenOut() {
        // This trainer has no tests yet, so the add button finds none to offer.
        FitnessTestHistoryActivity history = open(23);
        history.binding.fabAddWeek.performClick();
        Wait.until(() -> "No Fitness Test Found".equals(ShadowToast.getTextOfLatestToast()));
        // No started intent shows that the empty case leads to no run screen.
        assertNull(shadowOf(history).getNextStartedActivity());

        // a row taken out of the run is not submitted
        storeTest("Short run", 2);
        // The same history screen is tapped again and now offers the newly stored test without
        // being reopened.
        history.binding.fabAddWeek.performClick();
        Wait.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        FitnessTestActivity run = Robolectric.buildActivity(FitnessTestActivity.class, shadowOf(history).getNextStartedActivity()).setup().get();
        RecyclerView rows = run.binding.rvSelectedWorkout;
        View delete = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivDelete);
        delete.performClick();
        delete.performClick(); // a quick second tap on the row going out takes nothing more
        // The wait makes sure the removal has reached the adapter before the remaining row is
        // filled in.
        Wait.until(() -> rows.getAdapter().getItemCount() == 1);
        type(rows, 0, R.id.etTarget, "5");
        type(rows, 0, R.id.etActual, "4");
        run.binding.btnSubmit.performClick();
        Wait.until(run::isFinishing);
        // Read straight from the server for member 23: one workout with actual 4 shows that the
        // deleted row was left out of the submission.
        com.cymeno.treadmill.trainer.model.fitnesstest.fitnesstesthistory.DataItem stored = api.getFitnessTestHistory(23).blockingGet().getData().get(0);
        assertEquals("Short run", stored.getName());
        assertEquals(1, stored.getWorkouts().size());
        assertEquals("4", stored.getWorkouts().get(0).getActual());
    }
}

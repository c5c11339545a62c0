/*
 * Drives the fitness test flow from the profile menu through FitnessTestPlanNameActivity and
 * FitnessTestSetupActivity, checking both the screens and what TrainerApi stores. Each test signs
 * up and logs in a new trainer with a unique email and saves them as the session user, so that
 * trainer's test list starts empty. Views are found by walking the view tree for a text or a hint,
 * and row scrolls a list one position at a time until a row contains the text. The name dialog
 * holds two EditTexts in one LinearLayout. name fills both and taps a button: positive opens the
 * setup screen, neutral only stores the test.
 */
package com.cymeno.treadmill.trainer.activity.fitnesstest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.activity.MainActivity;
import com.cymeno.treadmill.trainer.model.fitnesstest.DataItem;
import com.cymeno.treadmill.trainer.model.signup.MemberSignUP;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.fitway.skale.trainer.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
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
import app.trainer.db.TrainerDatabaseManager;
import app.trainer.util.UserSession;
import support.AppProcess;
import support.Backend;
import support.Wait;

/** Naming a fitness test and choosing its exercises, from the profile menu's "Fitness test". */
@RunWith(RobolectricTestRunner.class)
public class FitnessTestPlanNameActivityTest {
    static {
        // Runs once when the class loads, before any @Before or test.
        Backend.start();
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final TrainerApi api = ApiClient.createRetrofit().create(TrainerApi.class);
    private Member trainer;

    /** A trainer of gym 2 of their own, so the tests this class names are the only ones listed. */
    @Before
    public void storeTrainer() throws Exception {
        AppProcess.fresh();
        // System.nanoTime makes the email differ on every run, so each sign-up creates a new
        // account.
        String email = "tess" + System.nanoTime() + "@example.com";
        api.createTrainerAccount(new Gson().fromJson("{\"name\":\"Tess Fit\",\"email\":\"" + email
                + "\",\"password\":\"tess1234\",\"gymId\":2,\"gender\":\"2\"}", MemberSignUP.class)).blockingGet();
        // The logged-in Member is kept so its id can be passed to getFitnessTests later.
        trainer = api.loginTrainer(email, "tess1234").blockingGet().getData();
        // The Member is saved as JSON through Gson, the form UserSession.saveUser takes.
        UserSession.saveUser(app, new JSONObject(new Gson().toJson(trainer)));
    }

    @After
    public void forgetDatabaseManager() {
        // The static instance is cleared after each test so the next test does not reuse this
        // one's.
        TrainerDatabaseManager.instance = null;
    }

    /** The tests screen, opened with the intent the profile menu's "Fitness test" row sends. */
    private FitnessTestPlanNameActivity openTests() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        ((ViewGroup) home.bottomNavigation.getChildAt(0)).getChildAt(4).performClick();
        row(home.profileFragment.binding.rvItems, app.getString(R.string.fitness_test)).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(FitnessTestPlanNameActivity.class.getName(), next.getComponent().getClassName());
        FitnessTestPlanNameActivity tests = Robolectric.buildActivity(FitnessTestPlanNameActivity.class, next).setup().get();
        // The progress bar going GONE marks the end of the list load, after which the list can be
        // read.
        Wait.until(() -> tests.binding.pb.getVisibility() == View.GONE);
        return tests;
    }

    /**
     * Waits for an adapter, then scrolls to each position, waits for its holder and searches that
     * row's subtree; it returns the first match or throws after the last position.
     */
    static View row(RecyclerView list, String text) {
        Wait.until(() -> list.getAdapter() != null);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            final int p = i;
            list.scrollToPosition(p);
            Wait.until(() -> list.findViewHolderForAdapterPosition(p) != null);
            View v = list.findViewHolderForAdapterPosition(p).itemView;
            if (withText(v, text) != null) return v;
        }
        throw new AssertionError("no row " + text);
    }

    /**
     * Depth first, checking the root before its children in order; contentEquals compares the
     * characters, so a styled CharSequence matches too; returns null if nothing matches.
     */
    static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The name dialog: types the name and taps the button (Next or Save). */
    private static void name(String name, int button) {
        // This is the framework android.app.AlertDialog imported above, not the AndroidX one.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The EditText hinted "Test name" is found, and its parent holds the name at child 0 and
        // the description at child 1.
        LinearLayout form = (LinearLayout) ((EditText) withHint(dialog.getWindow().getDecorView(), "Test name")).getParent();
        ((EditText) form.getChildAt(0)).setText(name);
        ((EditText) form.getChildAt(1)).setText("Baseline checks");
        // button is a dialog button constant: BUTTON_POSITIVE opens setup, BUTTON_NEUTRAL only
        // saves.
        dialog.getButton(button).performClick();
    }

    private static View withHint(View root, String hint) {
        if (root instanceof EditText && hint.contentEquals(((EditText) root).getHint())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withHint(((ViewGroup) root).getChildAt(i), hint);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Collects the workout names of every stored test with exactly this name, in stored order; it
     * is empty when no test has the name.
     */
    private List<String> storedWorkouts(String test) {
        List<String> out = new ArrayList<>();
        for (DataItem t : api.getFitnessTests(trainer.getId()).blockingGet().getData()) {
            if (t.getName().equals(test)) t.getWorkouts().forEach(w -> out.add(w.getWorkoutName()));
        }
        return out;
    }

    @Test
    public void aNamedTestGetsTheExercisesPickedFromTheList() {
        FitnessTestPlanNameActivity tests = openTests();
        tests.binding.fabAddWeek.performClick();
        name("Spring baseline", AlertDialog.BUTTON_POSITIVE);
        // The setup screen starts after a delay, so the test waits for the intent before building
        // the setup screen from it.
        Wait.until(() -> shadowOf(tests).peekNextStartedActivity() != null);
        FitnessTestSetupActivity setup = Robolectric.buildActivity(FitnessTestSetupActivity.class,
                shadowOf(tests).getNextStartedActivity()).setup().get();
        Wait.until(() -> "Spring baseline".contentEquals(setup.binding.mActionBar.tvName.getText()));

        setup.binding.mBtnAddWorkout.performClick();
        Wait.until(() -> setup.workoutNamesBinding.rvWorkoutName.getAdapter() != null);
        RecyclerView names = setup.workoutNamesBinding.rvWorkoutName;
        // The first three names are read straight from attached children, so the list must show at
        // least three workouts.
        String first = ((TextView) names.getChildAt(0).findViewById(R.id.tvWorkoutName)).getText().toString();
        String second = ((TextView) names.getChildAt(1).findViewById(R.id.tvWorkoutName)).getText().toString();
        String third = ((TextView) names.getChildAt(2).findViewById(R.id.tvWorkoutName)).getText().toString();
        ((CompoundButton) row(names, first).findViewById(R.id.checkBox)).setChecked(true);
        ((CompoundButton) row(names, second).findViewById(R.id.checkBox)).setChecked(true);
        ((CompoundButton) row(names, third).findViewById(R.id.checkBox)).setChecked(true);
        // unticking takes it out again
        ((CompoundButton) row(names, second).findViewById(R.id.checkBox)).setChecked(false);
        setup.workoutNamesBinding.btnDone.performClick();
        // Done leaves the two remaining picks in the selected list.
        assertEquals(2, setup.binding.mRvSelectedWorkout.getAdapter().getItemCount());
        setup.binding.mActionBar.tvSave.performClick();
        Wait.until(setup::isFinishing);
        assertEquals("Test Saved Successfully !", ShadowToast.getTextOfLatestToast());
        // The server keeps the picks in the order they were made: first, then third.
        assertEquals("[" + first + ", " + third + "]", storedWorkouts("Spring baseline").toString());

        // back on the list, the test shows with its two exercises
        tests.onResume();
        Wait.until(() -> tests.binding.rvWeeklyPlan.getAdapter().getItemCount() == 1);
        // The row's tvDate shows the exercise count, here "2 exercises".
        assertEquals("2 exercises", ((TextView) row(tests.binding.rvWeeklyPlan, "Spring baseline").findViewById(R.id.tvDate)).getText().toString());
    }

    @Test
    public void aTestNeedsANameAndExercisesAndSaveOnlyStoresIt() {
        FitnessTestPlanNameActivity tests = openTests();
        tests.binding.fabAddWeek.performClick();
        // A name of only spaces is refused with a toast, and nothing is stored for the trainer.
        name("  ", AlertDialog.BUTTON_POSITIVE);
        assertEquals("Enter Test Name", ShadowToast.getTextOfLatestToast());
        assertEquals(0, api.getFitnessTests(trainer.getId()).blockingGet().getData().size());

        // Save stores the name and stays on the list
        name("Quick check", AlertDialog.BUTTON_NEUTRAL);
        Wait.until(() -> tests.binding.rvWeeklyPlan.getAdapter().getItemCount() == 1);
        assertEquals("Fitness test Quick check saved", ShadowToast.getTextOfLatestToast());
        // Saving from the dialog starts no activity.
        assertNull(shadowOf(tests).getNextStartedActivity());

        // tapping it opens its (empty) exercise list, which can't be saved empty
        row(tests.binding.rvWeeklyPlan, "Quick check").performClick();
        FitnessTestSetupActivity setup = Robolectric.buildActivity(FitnessTestSetupActivity.class,
                shadowOf(tests).getNextStartedActivity()).setup().get();
        assertEquals("Quick check", setup.binding.mActionBar.tvName.getText().toString());
        // Saving with no exercises shows "Add Workout" and the setup screen stays open.
        setup.binding.mActionBar.tvSave.performClick();
        assertEquals("Add Workout", ShadowToast.getTextOfLatestToast());
        assertEquals(false, setup.isFinishing());
    }
}

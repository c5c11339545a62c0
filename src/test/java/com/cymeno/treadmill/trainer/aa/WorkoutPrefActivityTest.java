/*
 * Opens the workout-preference screen as a trainer would, from the profile tab's menu, and edits
 * its list. The test adds a row, reorders and swipes rows away through the ItemTouchHelper's
 * callback, toggles checkboxes, then saves and reads the result back through the API for trainer
 * 10. Before each test the backend's workout_prefs rows for trainer 10 are deep-copied, and
 * afterwards they replace whatever the test left. This way every test starts from the same two
 * preferences. The row helpers scroll until a view holder exists for the adapter position before
 * reading it.
 */
package com.cymeno.treadmill.trainer.aa;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.activity.MainActivity;
import com.cymeno.treadmill.trainer.model.workoutprefs.WorkoutPrefDetails;
import com.fitway.skale.trainer.R;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.network.api.ApiClient;
import app.network.api.TrainerApi;
import support.AppProcess;
import support.Backend;
import support.Wait;

/** The trainer's workout-type preferences, opened from the profile tab's menu. */
@RunWith(RobolectricTestRunner.class)
public class WorkoutPrefActivityTest {
    static {
        // Started once per test class, before the instance fields create the API client.
        Backend.start();
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final TrainerApi api = ApiClient.createRetrofit().create(TrainerApi.class);
    private final List<JsonObject> stored = new ArrayList<>();

    @Before
    public void storeTrainer() throws Exception {
        AppProcess.fresh();
        Backend.logInTrainer();
        // Deep copies, so later changes to the store's row objects do not reach the copies kept
        // for restoring.
        for (JsonObject row : Backend.store().where("workout_prefs", "trainer_id", "10")) stored.add(row.deepCopy());
    }

    /** The data file's preferences of trainer 10 are put back for the other tests. */
    @After
    public void restorePreferences() {
        // Removes every trainer 10 row, whether saved or added by the test, then appends the
        // copies. Their place in the table can therefore differ from before.
        Backend.store().remove("workout_prefs", r -> r.get("trainer_id").getAsInt() == 10);
        for (JsonObject row : stored) Backend.store().table("workout_prefs").add(row);
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // A view holder exists only for a laid-out position, so the list is scrolled first and the
        // wait covers the layout pass that follows.
        list.scrollToPosition(position);
        Wait.until(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position);
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).itemView.findViewById(id)).getText().toString();
    }

    /** The profile tab's "Workout preference" entry, tapped, gives the screen's intent. */
    private Intent fromProfile() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        // The bottom navigation's first child holds the item views, and child 4 is the profile
        // tab.
        ViewGroup tabs = (ViewGroup) home.bottomNavigation.getChildAt(0);
        tabs.getChildAt(4).performClick();
        // pendingRequests being set marks the profile tab as loaded before its menu is searched.
        Wait.until(() -> home.profileFragment.pendingRequests != null);
        RecyclerView menu = home.profileFragment.binding.rvItems;
        // Entries are matched by label rather than position. The first match is clicked and the
        // intent it started is returned. If no entry matches, an AssertionError is thrown.
        for (int i = 0; i < menu.getAdapter().getItemCount(); i++) {
            if (text(menu, i, R.id.tvProfilePref).equals("Workout preference")) {
                row(menu, i).itemView.performClick();
                return shadowOf(home).getNextStartedActivity();
            }
        }
        throw new AssertionError("no workout preference entry");
    }

    /** The touch helper's callback, as a drag or a swipe drives it. */
    private static ItemTouchHelper.Callback touch(RecyclerView list) throws Exception {
        // ItemTouchHelper keeps its callback in the private field mCallback. The helper is the
        // list's first item decoration, so reflection reads the callback from it. That lets onMove
        // and onSwiped be called without real gestures.
        Field f = ItemTouchHelper.class.getDeclaredField("mCallback");
        f.setAccessible(true);
        return (ItemTouchHelper.Callback) f.get(list.getItemDecorationAt(0));
    }

    @Test
    public void preferencesAreReorderedToggledRemovedAndSaved() throws Exception {
        Intent intent = fromProfile();
        assertEquals(WorkoutPrefActivity.class.getName(), intent.getComponent().getClassName());
        WorkoutPrefActivity prefs = Robolectric.buildActivity(WorkoutPrefActivity.class, intent).setup().get();
        RecyclerView list = prefs.recyclerView;
        // Both loaded preferences and the screen's final adapter must be in place before rows are
        // read.
        Wait.until(() -> prefs.workoutTypes.size() == 2 && list.getAdapter() == prefs.adapter);
        assertEquals("Yoga", text(list, 0, R.id.ddWorkoutType));
        assertEquals("Spinning", text(list, 1, R.id.ddWorkoutType));

        // a third row, set to HIIT from its drop-down, with cadence on
        prefs.addPrefButton.performClick();
        AutoCompleteTextView type = row(list, 2).itemView.findViewById(R.id.ddWorkoutType);
        // The drop-down position is the index of id 103 in workoutTypeMap's key order. The saved
        // result shows that type as HIIT.
        List<Integer> ids = new ArrayList<>(prefs.workoutTypeMap.keySet());
        type.getOnItemClickListener().onItemClick(null, type, ids.indexOf(103), 0);
        row(list, 2).itemView.findViewById(R.id.cbIncCad).performClick();
        // Spinning dragged to the top, Yoga's video turned off, then Yoga swiped away
        ItemTouchHelper.Callback callback = touch(list);
        // Moving row 1 onto row 0 puts Spinning first and Yoga second.
        callback.onMove(list, row(list, 1), row(list, 0));
        Wait.until(() -> true);
        // After the move row 1 is Yoga, so its video box is toggled and then the row is swiped off
        // towards START.
        row(list, 1).itemView.findViewById(R.id.cbIncVid).performClick();
        callback.onSwiped(row(list, 1), ItemTouchHelper.START);
        Wait.until(() -> true);

        // The fab saves and finishes the screen. Preference numbers follow the final order:
        // Spinning is 1 and HIIT is 2.
        prefs.fabButton.performClick();
        Wait.until(prefs::isFinishing);
        List<WorkoutPrefDetails> saved = api.getWorkoutTypes(10).blockingGet().getData();
        assertEquals(2, saved.size());
        assertEquals("Spinning 1 cadence 1 video 0", line(saved.get(0)));
        assertEquals("HIIT 2 cadence 1 video 0", line(saved.get(1)));
    }

    private static String line(WorkoutPrefDetails p) {
        return p.getWorkoutType() + " " + p.getPreferenceNum() + " cadence " + p.getIncludeCadence() + " video " + p.getIncludeVideo();
    }

    @Test
    public void theDeleteButtonAsksFirstAndOnlyYesRemovesTheRow() {
        WorkoutPrefActivity prefs = Robolectric.buildActivity(WorkoutPrefActivity.class, fromProfile()).setup().get();
        RecyclerView list = prefs.recyclerView;
        Wait.until(() -> prefs.workoutTypes.size() == 2 && list.getAdapter() == prefs.adapter);
        row(list, 0).itemView.findViewById(R.id.btnDelete).performClick();
        // Cancel in the confirmation dialog leaves both rows.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel).performClick();
        assertEquals(2, prefs.workoutTypes.size());
        row(list, 0).itemView.findViewById(R.id.btnDelete).performClick();
        assertEquals("Are you sure to remove ?", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText().toString());
        // Confirm removes row 0, leaving only the preference with workout type 101.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        assertEquals(1, prefs.workoutTypes.size());
        assertEquals(101, prefs.workoutTypes.get(0).getWorkoutTypeId());
    }
}

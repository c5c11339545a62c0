/*
 * Robolectric tests of MainActivity's classes tab, run against Backend, which is started in the
 * static block. Each test resets the app process, signs up a new trainer of gym 2 and saves them
 * as the session user. It then seeds classes through the API, or slots and bookings directly in
 * the Backend store, opens the tab, picks a day in the date picker and reads the rows. Every
 * asynchronous load is awaited with Wait.until before an assertion runs. The helpers newTrainer,
 * schedule, classesTab, pickDay and rows are public static, so other test classes can call them.
 */
package app.trainer.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.activity.AttendGroupClassActivity;
import com.cymeno.treadmill.trainer.activity.MainActivity;
import com.cymeno.treadmill.trainer.model.liveclass.request.LiveClassRequest;
import com.cymeno.treadmill.trainer.model.signup.MemberSignUP;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.fitway.skale.trainer.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Collections;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.ErrorHandler;
import app.network.api.ApiClient;
import app.network.api.TrainerApi;
import app.trainer.db.TrainerDatabaseManager;
import app.trainer.util.UserSession;
import support.AppProcess;
import support.Backend;
import support.Wait;

/** The classes tab of MainActivity: the trainer's classes of the day picked; a class's card opens who booked it. */
@RunWith(RobolectricTestRunner.class)
public class ClassScheduleFragmentTest {
    static {
        // A static initializer runs once, when the class is initialised, so Backend is up before
        // the field initialisers below build the Retrofit client.
        Backend.start();
    }

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Used to create the account and the classes through the API rather than by writing them into
     * the store.
     */
    private final TrainerApi api = ApiClient.createRetrofit().create(TrainerApi.class);
    private Member trainer;

    /** A trainer of gym 2 of their own, so the classes here are only this test's. */
    @Before
    public void storeTrainer() throws Exception {
        // The process is reset first, so the trainer saved next is the session of a clean process.
        AppProcess.fresh();
        trainer = newTrainer(api, app);
    }

    /** Signs up a new trainer of gym 2 and stores them as the logged-in trainer. */
    public static Member newTrainer(TrainerApi api, Application app) throws Exception {
        // nanoTime makes each email unique, so repeated sign-ups against the same Backend do not
        // collide on an existing account.
        String email = "cleo" + System.nanoTime() + "@example.com";
        // The sign-up body is built from JSON so the request carries exactly these keys;
        // blockingGet waits for the reply, which is then ignored.
        api.createTrainerAccount(new Gson().fromJson("{\"name\":\"Cleo Kent\",\"email\":\"" + email
                + "\",\"password\":\"cleo1234\",\"gymId\":2,\"gender\":\"2\"}", MemberSignUP.class)).blockingGet();
        // Logging in with the same credentials returns the stored Member, whose JSON becomes the
        // session user that the activities read.
        Member trainer = api.loginTrainer(email, "cleo1234").blockingGet().getData();
        UserSession.saveUser(app, new JSONObject(new Gson().toJson(trainer)));
        return trainer;
    }

    @After
    public void forgetDatabaseManager() {
        // Clearing the singleton after each test stops the next test from reusing this test's
        // database manager instance.
        TrainerDatabaseManager.instance = null;
    }

    /** Schedules a class as the add-class screens send it; returns its id. */
    private int schedule(LocalDate day, String start, String end, int typeId, String description) throws Exception {
        return schedule(api, trainer, day, start, end, typeId, description);
    }

    /**
     * Sends a single occurrence (no repeat days, one week) that members can see, on gym 2. The
     * reply is not read. Instead, the id is found by scanning the Backend's classes rows for this
     * trainer and matching the description, so descriptions must be unique per trainer within a
     * test. The last match wins, and 0 is returned when nothing matches.
     */
    public static int schedule(TrainerApi api, Member trainer, LocalDate day, String start, String end, int typeId, String description) throws Exception {
        LiveClassRequest r = new LiveClassRequest();
        r.setTrainerId(trainer.getId());
        r.setGymId(2);
        r.setWorkoutTypeId(typeId);
        r.setDate(day.toString());
        r.setStartTime(start);
        r.setEndTime(end);
        r.setRepeatDays(Collections.emptySet());
        r.setRepeatWeeks(1);
        r.setShowMember(1);
        r.setDescription(description);
        // Each timestamp is parsed from the day as dd-MM-yyyy followed by the time, e.g.
        // tomorrow's date then 07:00:00, by ErrorHandler.parseUtcSeconds.
        String shown = day.format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));
        r.setStartTimestamp(ErrorHandler.parseUtcSeconds(shown + " " + start));
        r.setEndTimestamp(ErrorHandler.parseUtcSeconds(shown + " " + end));
        api.scheduleLiveWorkout(r).blockingGet();
        int id = 0;
        for (JsonObject c : Backend.store().where("classes", "trainer_id", String.valueOf(trainer.getId()))) {
            if (description.equals(c.get("description").getAsString())) id = c.get("id").getAsInt();
        }
        return id;
    }

    /** MainActivity as the launcher opens it, with the classes tab chosen in the bottom bar. */
    public static ClassScheduleFragment classesTab(Application app) {
        // setup takes the activity through create, start and resume; selecting item 1 of the
        // bottom bar then switches to the classes tab.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        main.bottomNavigation.setCurrentItem(1);
        ClassScheduleFragment tab = main.classesFragment;
        // Returning before both bindings exist would make the callers' view lookups fail.
        Wait.until(() -> tab.binding != null && tab.liveClassFragment.binding != null);
        return tab;
    }

    /** Taps the picker's cell of the day (the picker shows 3 days before today, then today and on). */
    public static void pickDay(ClassScheduleFragment tab, LocalDate day) {
        // The picker's second child holds, as its own first child, the row of day cells.
        ViewGroup row = (ViewGroup) ((ViewGroup) tab.binding.datePicker.getChildAt(1)).getChildAt(0);
        // Index 3 is today, so tomorrow is index 4; a day more than three days back would give a
        // negative index.
        int index = 3 + (int) (day.toEpochDay() - LocalDate.now().toEpochDay());
        row.getChildAt(index).performClick();
    }

    /** The texts of the live classes page's rows: "type | time | description". */
    public static String rows(ClassScheduleFragment tab) {
        // Only attached children are read, so rows scrolled out of view are left out.
        RecyclerView list = tab.liveClassFragment.binding.slidingRecyclerView;
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            out.append(((TextView) row.findViewById(R.id.tvWorkoutType)).getText()).append(" | ")
                    .append(((TextView) row.findViewById(R.id.tvStartEndTime)).getText()).append(" | ")
                    .append(((TextView) row.findViewById(R.id.tvDiscription)).getText()).append(";");
        }
        return out.toString();
    }

    /**
     * Two classes on different days: only the picked day's class is listed, switching days
     * replaces the row, and the yoga card opens AttendGroupClassActivity listing the one booking.
     */
    @Test
    public void theClassesOfThePickedDayAreListedAndACardOpensItsAttendees() throws Exception {
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        int yoga = schedule(tomorrow, "07:00:00", "08:00:00", 102, "Sunrise yoga");
        schedule(tomorrow.plusDays(1), "18:30:00", "19:15:00", 103, "Short HIIT");
        // The booking goes straight into the store's class_bookings for user 22; the attendee name
        // asserted below is that user's name in the Backend's data.
        Backend.store().insert("class_bookings", com.google.gson.JsonParser.parseString(
                "{\"class_id\":" + yoga + ",\"user_id\":22}").getAsJsonObject());

        ClassScheduleFragment tab = classesTab(app);
        // Both classes load into schedules before any day is picked; today has none, so the
        // empty-state text is visible.
        Wait.until(() -> tab.schedules.size() == 2);
        // today: nothing
        assertEquals(View.VISIBLE, tab.liveClassFragment.binding.textView.getVisibility());
        pickDay(tab, tomorrow);
        Wait.until(() -> tab.liveClassFragment.binding.slidingRecyclerView.getChildCount() == 1);
        assertEquals("Yoga | 07:00 AM - 08:00 AM | Sunrise yoga;", rows(tab));
        pickDay(tab, tomorrow.plusDays(1));
        // The wait checks the first row's type rather than the count, because the count is 1 both
        // before and after the switch.
        Wait.until(() -> rows(tab).startsWith("HIIT"));
        assertEquals("HIIT | 06:30 PM - 07:15 PM | Short HIIT;", rows(tab));

        // the card of the yoga class opens its attendees: Chris booked it
        pickDay(tab, tomorrow);
        // Back on tomorrow, the row must be Yoga again before its card is tapped.
        Wait.until(() -> rows(tab).startsWith("Yoga"));
        tab.liveClassFragment.binding.slidingRecyclerView.getChildAt(0).findViewById(R.id.cv).performClick();
        // Robolectric records the started intent without running the activity, so the test builds
        // the attendees screen from that intent by hand.
        Intent next = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertEquals(AttendGroupClassActivity.class.getName(), next.getComponent().getClassName());
        AttendGroupClassActivity attendees = Robolectric.buildActivity(AttendGroupClassActivity.class, next).setup().get();
        // members stays null until the attendees load; after that the list must show exactly one
        // row, and the loading container must be gone.
        Wait.until(() -> attendees.members != null);
        Wait.until(() -> attendees.membersView.getChildCount() == 1);
        assertEquals("Chris Park", attendees.members.get(0).getName());
        assertEquals(View.GONE, attendees.loadingContainer.getVisibility());
    }

    /**
     * Deleting from a row empties schedules, brings the empty-state text back, clears the list and
     * removes the class from the Backend.
     */
    @Test
    public void aClassDeletedFromItsRowLeavesTheTabAndTheServer() throws Exception {
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        int yoga = schedule(tomorrow, "07:00:00", "08:00:00", 102, "Sunrise yoga");
        ClassScheduleFragment tab = classesTab(app);
        Wait.until(() -> tab.schedules.size() == 1);
        pickDay(tab, tomorrow);
        Wait.until(() -> rows(tab).startsWith("Yoga"));
        // The wait after the tap covers both the delete call and the tab's refresh.
        tab.liveClassFragment.binding.slidingRecyclerView.getChildAt(0).findViewById(R.id.ivDelete).performClick();
        Wait.until(() -> tab.schedules.isEmpty());
        assertEquals(View.VISIBLE, tab.liveClassFragment.binding.textView.getVisibility());
        assertEquals("", rows(tab));
        // A null from byId shows the delete reached the server, not just the screen.
        assertNull(Backend.store().byId("classes", yoga));
    }

    @Test
    public void thePtPageShowsThePickedDaysSlotsWithWhoBookedThemStartsTheCallAndOpensTheBookings() throws Exception {
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        String shown = tomorrow.format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));
        // The slot goes straight into trainer_slots, with timestamps computed the same way as the
        // class ones, pt_type Personal and room_data room-cleo; the start chip later passes
        // room-cleo on as roomId.
        JsonObject slot = Backend.store().insert("trainer_slots", com.google.gson.JsonParser.parseString("{\"trainer_id\":"
                + trainer.getId() + ",\"gym_id\":2,\"date\":\"" + tomorrow + "\",\"open_time\":\"07:00:00\",\"close_time\":"
                + "\"07:45:00\",\"open_timestamp\":" + ErrorHandler.parseUtcSeconds(shown + " 07:00:00") + ",\"close_timestamp\":"
                + ErrorHandler.parseUtcSeconds(shown + " 07:45:00") + ",\"pt_type\":\"Personal\",\"room_data\":\"room-cleo\"}")
                .getAsJsonObject());
        // slot.get("id") is the id the store assigned on insert.
        Backend.store().insert("slot_bookings", com.google.gson.JsonParser.parseString("{\"slot_id\":" + slot.get("id")
                + ",\"user_id\":22}").getAsJsonObject());

        ClassScheduleFragment tab = classesTab(app);
        // Tab 1 is the PT page. Before a day is picked its no-data text is visible, because today
        // has no slots.
        tab.binding.tabs.getTabAt(1).select();
        PtClassFragment pt = tab.ptClassFragment;
        Wait.until(() -> pt.binding != null && pt.binding.mTvNoData.getVisibility() == View.VISIBLE);
        pickDay(tab, tomorrow);
        Wait.until(() -> pt.binding.mRvMembers.getChildCount() == 1);
        View row = pt.binding.mRvMembers.getChildAt(0);
        assertEquals(View.GONE, pt.binding.mTvNoData.getVisibility());
        assertEquals("07:00 AM - 07:45 AM", ((TextView) row.findViewById(R.id.tvStartEndTime)).getText().toString());
        assertEquals("Personal", ((TextView) row.findViewById(R.id.tvPtClass)).getText().toString());
        RecyclerView booked = row.findViewById(R.id.rvBookedByMember);
        // The slot's bookings fill a nested list, which gets its own wait before its row is read.
        Wait.until(() -> booked.getChildCount() == 1);
        assertEquals("Chris Park", ((TextView) booked.getChildAt(0).findViewById(R.id.chipUserName)).getText().toString());

        // the slot's start chip opens the video call in the slot's room
        row.findViewById(R.id.tvStartClass).performClick();
        // The start chip launches VideoChatViewActivity with the slot's room as roomId and the
        // appId the Backend supplies.
        Intent next = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertEquals(com.cymeno.treadmill.trainer.activity.VideoChatViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("room-cleo", next.getStringExtra("roomId"));
        assertEquals("stand-in-rtc-app", next.getStringExtra("appId"));
        // the slot itself opens who booked it
        row.findViewById(R.id.cv).performClick();
        // Each getNextStartedActivity call consumes one recorded intent, so this one comes from
        // the card tap, not from the start chip.
        next = shadowOf(tab.getActivity()).getNextStartedActivity();
        AttendGroupClassActivity attendees = Robolectric.buildActivity(AttendGroupClassActivity.class, next).setup().get();
        Wait.until(() -> attendees.members != null);
        assertEquals("Chris Park", attendees.members.get(0).getName());
    }
}

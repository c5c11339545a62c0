/*
 * Robolectric tests drive the add-member screen against a backend started once per class. Before
 * each test a freshly created trainer of gym 2 logs in, and after each the database manager's
 * static instance is cleared. Each test opens MainActivity's members tab and clicks its add icon,
 * then builds AddMemberActivity by hand from the intent that click recorded. It waits for each
 * step's fragment in the container to have a view before typing into it. Outcomes are read from
 * the latest toast, the step fragments' public fields, and the server through the API or the
 * backend store.
 */
package com.cymeno.treadmill.trainer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.model.notification.Notification;
import com.cymeno.treadmill.trainer.model.signup.MemberSignUP;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.fitway.skale.trainer.R;
import com.google.gson.Gson;

import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.network.api.ApiClient;
import app.network.api.TrainerApi;
import app.trainer.ui.AddMemberDetailsFragment;
import app.trainer.ui.AddMemberPageOneFragment;
import app.trainer.ui.AddMemberStepThreeFragment;
import app.trainer.ui.MembersFragment;
import app.trainer.ui.OnlineMemberFragment;
import app.trainer.db.TrainerDatabaseManager;
import app.trainer.util.UserSession;
import support.Backend;
import support.Wait;

/**
 * Adding a member, opened from the members tab's add icon: the email is looked up, then the personal details,
 * then height, weight and birth date; the member is added with heart zones and subscribed to the trainer.
 */
@RunWith(RobolectricTestRunner.class)
public class AddMemberActivityTest {
    static {
        // Runs once when the class loads, so the backend is up before any instance builds its api
        // field or a test calls it.
        Backend.start();
    }

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A separate client to the same backend, used to create accounts and read server state without
     * going through the screens.
     */
    private final TrainerApi api = ApiClient.createRetrofit().create(TrainerApi.class);
    private MainActivity main;

    /** MainActivity's feed hands the database manager its activity, kept in a static field: later tests must not get it. */
    @After
    public void forgetDatabaseManager() {
        TrainerDatabaseManager.instance = null;
    }

    /** A trainer of gym 2 of their own (so the members this test adds don't join the data file's trainer). */
    @Before
    public void storeTrainer() throws Exception {
        // nanoTime makes the email new on every run, so createTrainerAccount never meets a trainer
        // left in the shared backend by an earlier test.
        String email = "sam" + System.nanoTime() + "@example.com";
        // Gson maps the JSON onto MemberSignUP by its serialized field names; blockingGet waits
        // for the server's answer before logging in.
        api.createTrainerAccount(new Gson().fromJson("{\"name\":\"Sam Stone\",\"email\":\"" + email
                + "\",\"password\":\"sam12345\",\"gymId\":2,\"gender\":\"1\"}", MemberSignUP.class)).blockingGet();
        Member trainer = api.loginTrainer(email, "sam12345").blockingGet().getData();
        // The Member is turned back into JSON text and then a JSONObject, because saveUser takes a
        // JSONObject.
        UserSession.saveUser(app, new JSONObject(new Gson().toJson(trainer)));
    }

    /** The members tab of MainActivity, once it has loaded the gym's members. */
    private MembersFragment membersTab() {
        // Clearing the static list first makes the wait below pass only once this MainActivity has
        // loaded it; a list left by an earlier call would satisfy it at once.
        MembersFragment.gymMembers = null;
        main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        main.bottomNavigation.setCurrentItem(2);
        Wait.until(() -> MembersFragment.gymMembers != null);
        // main is kept in the field so addMember can read the activity it started.
        return main.membersFragment;
    }

    /** AddMemberActivity opened with the intent the add icon sends. */
    private AddMemberActivity addMember() {
        // Under Robolectric the click only records the intent; nothing is launched until the
        // activity is built from it below.
        membersTab().binding.searchIcon.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(AddMemberActivity.class.getName(), next.getComponent().getClassName());
        // setup takes the activity through create, start and resume, so the first step fragment
        // gets attached.
        return Robolectric.buildActivity(AddMemberActivity.class, next).setup().get();
    }

    /**
     * Waits for both the fragment type and its view: a fragment that is attached but has no view
     * yet would give callers a null getView().
     */
    private static <T extends Fragment> T step(AddMemberActivity screen, Class<T> type) {
        Wait.until(() -> type.isInstance(screen.getSupportFragmentManager().findFragmentById(R.id.addMemberContainer))
                && screen.getSupportFragmentManager().findFragmentById(R.id.addMemberContainer).getView() != null);
        return type.cast(screen.getSupportFragmentManager().findFragmentById(R.id.addMemberContainer));
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** Taps a date field and picks the day a month from now in its date picker. */
    private static String pickDate(View field) {
        field.performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar later = Calendar.getInstance();
        later.add(Calendar.MONTH, 1);
        // Calendar.MONTH is zero-based, as updateDate expects; adding a month to the 31st clamps
        // to the last day of the next month.
        dialog.updateDate(later.get(Calendar.YEAR), later.get(Calendar.MONTH), later.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper delivers the date-set callback, so the field holds its text
        // before this returns.
        ShadowLooper.idleMainLooper();
        // The month is shifted to one-based and nothing is padded: month index 2 with day 5 gives
        // year-3-5, the same form the subscription dates are compared with.
        return later.get(Calendar.YEAR) + "-" + (later.get(Calendar.MONTH) + 1) + "-" + later.get(Calendar.DAY_OF_MONTH);
    }

    /** The first view under root whose text is this. */
    private static View withText(View root, String text) {
        // Depth-first, first match wins; contentEquals compares the CharSequence, so styled text
        // matches too.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        // null when nothing matches; a caller that clicks the result then throws.
        return null;
    }

    private static String toast() {
        // Only the most recent toast is kept, so every check reads the message of the last action.
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void aNewMemberIsAddedWithHeartZonesAndShowsInTheMembersList() {
        AddMemberActivity screen = addMember();
        View one = step(screen, AddMemberPageOneFragment.class).getView();
        type(one, R.id.etEmail, "gina@example.com");
        // A new email moves the flow to the details step.
        one.findViewById(R.id.flButton).performClick();

        View two = step(screen, AddMemberDetailsFragment.class).getView();
        type(two, R.id.etName, "Gina Hart");
        type(two, R.id.etPhoneNo, "5550199");
        // One click switches the gender from Male ("1") to Female ("2").
        two.findViewById(R.id.swGender).performClick();
        // The picked dates are kept to compare with the subscription the server gets.
        String start = pickDate(two.findViewById(R.id.etStartDate));
        String end = pickDate(two.findViewById(R.id.etEndDate));
        two.findViewById(R.id.btnNext).performClick();

        AddMemberStepThreeFragment three = step(screen, AddMemberStepThreeFragment.class);
        three.heightPicker.selectValue(168);
        three.weightPicker.selectValue(61);
        // The height text carries a " cms" suffix after the picked value.
        assertEquals("168 cms", three.heightText.getText().toString());
        three.dobText.performClick();
        // the birth date pop-up opens at 11 Nov 2013; the user confirms it
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        // The confirm button is found by its text, since the pop-up's view ids are not used here.
        withText(popup.getContentView(), "CONFIRM").performClick();
        // The birth date is shown as day-month-year with zero padding.
        assertEquals("11-11-2013", three.dobText.getText().toString());
        three.btnDone.performClick();

        // A successful add closes the screen, so waiting for finish also waits for the server
        // calls.
        Wait.until(screen::isFinishing);
        assertEquals("User Added Successfully !", toast());
        // heart zones: percentages of 220 minus the age in whole years
        int max = 220 - Period.between(LocalDate.of(2013, 11, 11), LocalDate.now()).getYears();
        assertEquals(max, three.heartZone.getMaximum());
        // The tolerance allows for rounding in the double products.
        assertEquals(max * 0.85, three.heartZone.getHard(), 1e-9);
        assertEquals(max * 0.75, three.heartZone.getModerate(), 1e-9);
        assertEquals(max * 0.60, three.heartZone.getLight(), 1e-9);
        assertEquals(max * 0.50, three.heartZone.getVeryLight(), 1e-9);

        // the server holds her, subscribed to this trainer and gym for the picked dates
        Member gina = null;
        // Keeps the last member with this email; if none is found gina stays null and the next
        // check throws.
        for (Member m : api.getMembersByGym(2).blockingGet().getData()) if (m.getEmail().equals("gina@example.com")) gina = m;
        assertEquals("Gina Hart", gina.getName());
        // The heart zones were sent for the id the server gave the new member.
        assertEquals(three.heartZone.getUserId(), gina.getId());
        assertEquals(start, three.subscribe.getAccess_start_date());
        assertEquals(end, three.subscribe.getAccess_end_date());
        // with a password of her own, not a fixed one
        String password = Backend.store().first("users", "email", "gina@example.com").get("password").getAsString();
        assertTrue(password.length() >= 16 && !password.equals("123456"));

        // and the members tab lists her
        MembersFragment members = membersTab();
        Wait.until(() -> {
            for (Fragment f : members.getChildFragmentManager().getFragments()) {
                // Polls until an OnlineMemberFragment child shows exactly one row, then checks
                // that row's name; any other count keeps it waiting.
                if (f instanceof OnlineMemberFragment && ((OnlineMemberFragment) f).binding.recyclerView.getChildCount() == 1) {
                    RecyclerView list = ((OnlineMemberFragment) f).binding.recyclerView;
                    return "Gina Hart".contentEquals(((TextView) list.getChildAt(0).findViewById(R.id.tvGymName)).getText());
                }
            }
            return false;
        });
    }

    @Test
    public void theEmailStepChecksTheFieldTheGymAndTheServer() throws Exception {
        // empty or invalid: nothing is sent
        AddMemberActivity screen = addMember();
        View one = step(screen, AddMemberPageOneFragment.class).getView();
        // An empty email sends nothing and only shows the toast.
        one.findViewById(R.id.flButton).performClick();
        assertEquals("Fill all fields !", toast());
        // An address without a dot after the @ gets the same message.
        type(one, R.id.etEmail, "gina@example");
        one.findViewById(R.id.flButton).performClick();
        assertEquals("Fill all fields !", toast());
        // The flow is still on the first step.
        assertTrue(step(screen, AddMemberPageOneFragment.class) != null);

        // a member of this gym already: the screen closes
        type(one, R.id.etEmail, "dana@example.com");
        one.findViewById(R.id.flButton).performClick();
        assertEquals("User Already Active !", toast());
        // Checked right after the click with no wait, so the screen has already been asked to
        // finish by then.
        assertTrue(screen.isFinishing());

        // a member elsewhere (Fay, gym 3): the server knows her, so she is invited for the picked dates
        screen = addMember();
        AddMemberPageOneFragment page = step(screen, AddMemberPageOneFragment.class);
        one = page.getView();
        type(one, R.id.etEmail, "fay@example.com");
        one.findViewById(R.id.flButton).performClick();
        ViewFlipper flipper = one.findViewById(R.id.viewFlipper);
        // Child 1 of the flipper is the form with the access dates for an existing user.
        Wait.until(() -> flipper.getDisplayedChild() == 1);
        assertEquals("Existing User !", toast());
        String start = pickDate(one.findViewById(R.id.etStartDate));
        String end = pickDate(one.findViewById(R.id.etEndDate));
        // This button sends the invitation for the picked dates.
        one.findViewById(R.id.flDoneAU).performClick();
        Wait.until(screen::isFinishing);
        assertEquals("Notification Send !", toast());
        List<Notification> notes = api.getNotifications(25, "1").blockingGet().getData();
        // The notification field is itself JSON text; its body ends with the two dates in
        // pickDate's unpadded form.
        String body = new JSONObject(notes.get(0).getNotification()).getString("body");
        // The body is the assertion message, so a failure shows the text actually sent.
        assertTrue(body, body.endsWith("from " + start + " to " + end));
    }

    @Test
    public void theDetailsAndBodyStepsCheckTheirFieldsAndATakenEmailIsRefused() {
        AddMemberActivity screen = addMember();
        View one = step(screen, AddMemberPageOneFragment.class).getView();
        type(one, R.id.etEmail, "hana@example.com");
        one.findViewById(R.id.flButton).performClick();
        AddMemberDetailsFragment details = step(screen, AddMemberDetailsFragment.class);
        View two = details.getView();
        // the gender switch: Male 1, Female 2
        assertEquals("1", details.gender);
        two.findViewById(R.id.swGender).performClick();
        assertEquals("2", details.gender);
        // A second click returns it to "1": the switch toggles rather than sets.
        two.findViewById(R.id.swGender).performClick();
        assertEquals("1", details.gender);
        // no phone and no dates: stays on the step
        type(two, R.id.etName, "Hana Lee");
        // Name alone is not enough.
        two.findViewById(R.id.btnNext).performClick();
        assertEquals("Fill all fields !", toast());
        type(two, R.id.etPhoneNo, "5550123");
        // Name and phone still lack the two dates.
        two.findViewById(R.id.btnNext).performClick();
        assertEquals("Fill all fields !", toast());
        pickDate(two.findViewById(R.id.etStartDate));
        pickDate(two.findViewById(R.id.etEndDate));
        // With every field filled the flow moves on to step three.
        two.findViewById(R.id.btnNext).performClick();

        // no birth date: nothing is sent
        AddMemberStepThreeFragment three = step(screen, AddMemberStepThreeFragment.class);
        // No birth date picked yet, so nothing should be sent.
        three.btnDone.performClick();
        // This step's message is capitalised differently from the earlier steps' one.
        Wait.until(() -> "Fill All Fields !".equals(toast()));
        // heartZone is still null, so no heart zones were computed or sent.
        assertEquals(null, three.heartZone);

        // someone takes the email meanwhile: the server refuses it and the form comes back
        api.addPreferredNewMember(new Gson().fromJson("{\"name\":\"Hana Other\",\"email\":\"hana@example.com\","
                + "\"password\":\"123456\"}", com.cymeno.treadmill.trainer.model.addnewmember.SendNewMember.class))
                .blockingGet();
        // The birth date pop-up is confirmed at its default so the step can be submitted.
        three.dobText.performClick();
        withText(shadowOf(app).getLatestPopupWindow().getContentView(), "CONFIRM").performClick();
        three.btnDone.performClick();
        Wait.until(() -> "User Already Exist !".equals(toast()));
        // After the refusal the form is shown again and the loading shimmer hidden, with the
        // screen left open.
        assertEquals(View.VISIBLE, three.formLayout.getVisibility());
        assertEquals(View.GONE, three.shimmerLayout.getVisibility());
        assertFalse(screen.isFinishing());
    }
}

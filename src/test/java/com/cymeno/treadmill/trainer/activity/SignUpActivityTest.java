/*
 * Walks the trainer sign-up flow through its navigation-hosted step fragments in Robolectric, with
 * a backend that is started once when the class loads. The main test starts on the login screen,
 * opens sign-up from its link, fills each step, then returns to the same login instance and logs
 * in with the new credentials. It checks the stored member afterwards. The other tests open
 * SignUpActivity directly and check one step's validation each, or jump straight to step four. The
 * current step is always read as the nav host's primary navigation fragment, which changes only
 * after a navigation has been processed, hence the waits.
 */
package com.cymeno.treadmill.trainer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.bruce.pickerview.LoopView;
import com.cymeno.treadmill.trainer.fragment.signup.FirstStepFragment;
import com.cymeno.treadmill.trainer.fragment.signup.FiveStepFragment;
import com.cymeno.treadmill.trainer.fragment.signup.FourStepFragment;
import com.cymeno.treadmill.trainer.fragment.signup.SecondStepFragment;
import com.cymeno.treadmill.trainer.fragment.signup.SixStepFragment;
import com.cymeno.treadmill.trainer.fragment.signup.ThirdStepFragment;
import com.cymeno.treadmill.trainer.model.signup.MemberSignUP;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.fitway.skale.trainer.R;
import com.nex3z.togglebuttongroup.MultiSelectToggleGroup;
import com.nex3z.togglebuttongroup.button.LabelToggle;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.network.api.ApiClient;
import app.network.api.TrainerApi;
import app.trainer.util.UserSession;
import support.AppProcess;
import support.Backend;
import support.Wait;

/** Signing up as a trainer from the login screen's sign-up link, step by step. */
@RunWith(RobolectricTestRunner.class)
public class SignUpActivityTest {
    static {
        // Runs once per class load, before any test, so every test in the class talks to the same
        // running backend.
        Backend.start();
    }

    @Before
    public void freshStart() {
        // Resets app state before each test so no session or screen from an earlier test leaks in.
        AppProcess.fresh();
    }

    private final TrainerApi api = ApiClient.createRetrofit().create(TrainerApi.class);

    private SignUpActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignUpActivity.class);
        // setup() drives the activity through create, start and resume, so the first step fragment
        // already exists when this returns.
        return Robolectric.buildActivity(SignUpActivity.class, intent).setup().get();
    }

    private static Fragment step(SignUpActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.signupNavHost);
        // The nav host's child fragment manager marks the shown destination as primary, so this
        // returns whichever step is on screen now.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void type(EditText field, String text) {
        // Only sets the text; no key events are sent, which is enough for the steps that read the
        // field on button click.
        field.setText(text);
    }

    @Test
    public void aNewTrainerSignsUpAndCanThenLogIn() {
        Application app = RuntimeEnvironment.getApplication();
        // location allowed earlier: the login screen asks for no permission (a pending request would outlive this test)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // This first login instance finishes by itself, and the login screen it starts next is the
        // one the test keeps and uses again at the end.
        LoginActivity firstRun = Robolectric.buildActivity(LoginActivity.class, LoginActivityTest.launcher(app)).setup().get();
        Wait.until(firstRun::isFinishing);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                LoginActivityTest.nextScreen(firstRun, LoginActivity.class)).setup().get();
        login.signUpText.performClick();
        SignUpActivity activity = Robolectric.buildActivity(SignUpActivity.class,
                LoginActivityTest.nextScreen(login, SignUpActivity.class)).setup().get();
        FirstStepFragment first = (FirstStepFragment) step(activity);
        type(first.binding.emailField, "nina@example.com");
        first.binding.button.performClick();
        // The move to step two waits on the email check, so the step is polled rather than read at
        // once.
        Wait.until(() -> step(activity) instanceof SecondStepFragment);

        SecondStepFragment second = (SecondStepFragment) step(activity);
        type(second.binding.etName, "Nina Park");
        type(second.binding.etPhoneNo, "5551234");
        type(second.binding.etPassword, "secret77");
        // The assertions at the end expect this female choice to be stored as gender 0.
        activity.findViewById(R.id.radioFemale).performClick();
        second.binding.tvDateOfBirth.performClick();
        ShadowLooper.idleMainLooper();
        // The date of birth picker is a popup window, not a dialog. Child 1 of its content holds
        // the year, month and day wheels, and child 0 is a bar whose third view applies the
        // choice.
        ViewGroup picker = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ViewGroup wheels = (ViewGroup) picker.getChildAt(1);
        ((LoopView) wheels.getChildAt(0)).setSelectedIndex(1990 - 1950);
        ((LoopView) wheels.getChildAt(1)).setSelectedIndex(3 - 1);
        ((LoopView) wheels.getChildAt(2)).setSelectedIndex(14 - 1);
        ((ViewGroup) picker.getChildAt(0)).getChildAt(2).performClick();
        // The wheels are zero-based from their first entry, so year index 40 is 1990 (1950 + 40),
        // month index 2 is March and day index 13 is the 14th; the field shows day-month-year.
        assertEquals("14-3-1990", second.binding.tvDateOfBirth.getText().toString());
        second.binding.btnNext.performClick();
        Wait.until(() -> step(activity) instanceof ThirdStepFragment);

        ThirdStepFragment third = (ThirdStepFragment) step(activity);
        type(third.binding.etHeight, "170");
        type(third.binding.etWeight, "60");
        type(third.binding.etDiscription, "Yoga and mobility");
        third.binding.ddFitnesLevel.showDropDown();
        // Idling lets the dropdown's list be built before a row is highlighted.
        ShadowLooper.idleMainLooper();
        third.binding.ddFitnesLevel.setListSelection(3);

        // performCompletion takes the highlighted list row, position 3, which shows "Coach" and is
        // checked below as fitness level 4.
        third.binding.ddFitnesLevel.performCompletion();
        assertEquals("Coach", third.binding.ddFitnesLevel.getText().toString());
        third.binding.btnDone.performClick();
        // The sign-up activity finishing is the signal that account creation succeeded.
        Wait.until(activity::isFinishing);
        assertEquals("Account created Successfully !", ShadowToast.getTextOfLatestToast());

        // the new trainer logs in on the login screen
        login.emailField.setText("nina@example.com");
        // The login fields belong to the login instance kept from before sign-up, which stays
        // usable once SignUpActivity has finished.
        login.passwordField.setText("secret77");
        login.loginButtonContainer.performClick();
        Wait.until(login::isFinishing);
        // nextScreen is called here with MainActivity as the target, and its returned intent is
        // not kept.
        LoginActivityTest.nextScreen(login, MainActivity.class);
        // The member saved in the session after login carries the values entered across the three
        // steps, proving they reached the server.
        Member trainer = UserSession.loadMember(app);
        assertEquals("Nina Park", trainer.getName());
        assertEquals(0, trainer.getGender());
        assertEquals(170, trainer.getHeight());
        assertEquals(4, trainer.getFitnessLevel());
        assertEquals(1990, trainer.getDobYear());
    }

    @Test
    public void stepsFourToSixPickSpecializationsLanguagesAndSlots() {
        SignUpActivity activity = open();
        // Navigates straight to step four, skipping the first three steps, which the other tests
        // cover.
        NavHostFragment.findNavController(step(activity)).navigate(R.id.fourStepFragment);
        Wait.until(() -> step(activity) instanceof FourStepFragment
                && ((FourStepFragment) step(activity)).chipGroup.getChildCount() == 7);
        FourStepFragment four = (FourStepFragment) step(activity);
        assertEquals("Yoga", ((LabelToggle) four.chipGroup.findViewById(303)).getText().toString());

        // the "Other" chip opens the sheet where a new specialization is named
        four.chipGroup.findViewById(99999).performClick();
        ShadowLooper.idleMainLooper();
        Dialog sheet = ShadowDialog.getLatestDialog();
        type(sheet.findViewById(R.id.etWorkoutName), "Pilates");
        sheet.findViewById(R.id.btnAdd).performClick();
        // The new chip is appended after the 7 loaded ones, so it sits at index 7, comes already
        // checked, and the sheet is dismissed.
        LabelToggle added = (LabelToggle) four.chipGroup.getChildAt(7);
        assertEquals("Pilates", added.getText().toString());
        assertTrue(added.isChecked());
        assertFalse(sheet.isShowing());

        four.nextButton.performClick();
        Wait.until(() -> step(activity) instanceof FiveStepFragment
                && ((FiveStepFragment) step(activity)).binding.toggleGroup.getChildCount() == 5);
        FiveStepFragment five = (FiveStepFragment) step(activity);
        five.binding.toggleGroup.findViewById(203).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Collections.singleton(203), five.binding.toggleGroup.getCheckedIds());
        // The toast ends with the checked id set printed in brackets, so a single choice shows as
        // "[203]".
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("[203]"));

        five.binding.saveButton.performClick();
        Wait.until(() -> step(activity) instanceof SixStepFragment);
        SixStepFragment six = (SixStepFragment) step(activity);
        // In step six, tapping the action bar's avatar image opens the slot dialog with time
        // fields and weekday toggles.
        six.binding.actionbarLayout.avatarImage.performClick();
        ShadowLooper.idleMainLooper();
        Dialog slots = ShadowDialog.getLatestDialog();
        EditText start = slots.findViewById(R.id.etStartTimeFrom);
        EditText end = slots.findViewById(R.id.etEndTimeFrom);
        assertEquals("Select Start Time", pickTime(start, 9, 5));
        assertEquals("Select End Time", pickTime(end, 14, 30));
        // The fields show 12-hour time with a zero-padded minute: 9:05 becomes "9 : 05 AM" and
        // 14:30 becomes "2 : 30 PM".
        assertEquals("9 : 05 AM", start.getText().toString());
        assertEquals("2 : 30 PM", end.getText().toString());
        slots.findViewById(R.id.mon).performClick();
        slots.findViewById(R.id.thu).performClick();
        MultiSelectToggleGroup days = slots.findViewById(R.id.tbGroupWeekdays);
        // The weekday toggles are multi-select, so both tapped days stay checked together.
        assertEquals(new HashSet<>(Arrays.asList(R.id.mon, R.id.thu)), days.getCheckedIds());
    }

    /** Picks the time in the field's picker and gives the picker's title. */
    private static String pickTime(EditText field, int hour, int minute) {
        field.performClick();
        // Idling lets the click's dialog be created and shown before it is fetched as the latest
        // dialog.
        ShadowLooper.idleMainLooper();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling again lets the positive button's handling write the picked time into the field
        // before the caller reads it.
        ShadowLooper.idleMainLooper();
        // The title is read through the Robolectric shadow, because Dialog offers no public getter
        // for its title.
        return String.valueOf(((ShadowDialog) Shadow.extract(picker)).getTitle());
    }

    @Test
    public void stepOneGoesOnOnlyWithAFreeEmail() {
        SignUpActivity activity = open();
        FirstStepFragment first = (FirstStepFragment) step(activity);
        first.binding.button.performClick();
        // With an empty field the button gives this toast at once, without waiting on the network.
        assertEquals("Please Enter Email", ShadowToast.getTextOfLatestToast());

        type(first.binding.emailField, "trainer@example.com");
        first.binding.button.performClick();
        // The progress dialog hides once the email check returns; this address already exists on
        // the backend, so the step stays put.
        Wait.until(() -> !first.progressDialog.isShowing());
        assertEquals("Email Already Exist", ShadowToast.getTextOfLatestToast());
        assertSame(first, step(activity));
    }

    @Test
    public void stepTwoWantsEveryFieldAndASixCharacterPassword() {
        SignUpActivity activity = open();
        FirstStepFragment first = (FirstStepFragment) step(activity);
        type(first.binding.emailField, "omar@example.com");
        first.binding.button.performClick();
        Wait.until(() -> step(activity) instanceof SecondStepFragment);
        SecondStepFragment second = (SecondStepFragment) step(activity);

        type(second.binding.etName, "Omar Reid");
        type(second.binding.etPhoneNo, "5550000");
        type(second.binding.etPassword, "abc12");
        second.binding.btnNext.performClick();
        // Every field is filled and only the 5-character password is short, so this toast is about
        // length alone.
        assertEquals("Password length must 6 character long", ShadowToast.getTextOfLatestToast());

        type(second.binding.etPassword, "abc123");
        type(second.binding.etName, "");
        second.binding.btnNext.performClick();
        // Now the password has 6 characters but the name is empty, which gives the fill-all toast
        // instead.
        assertEquals("Please Fill All Fields", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper();
        // Idling first makes sure no navigation is still queued before checking that the step did
        // not change.
        assertSame(second, step(activity));
    }

    @Test
    public void stepThreeNeedsItsFieldsAndTheServerRefusesAnEmailTakenMeanwhile() throws Exception {
        SignUpActivity activity = open();
        FirstStepFragment first = (FirstStepFragment) step(activity);
        type(first.binding.emailField, "pia@example.com");
        first.binding.button.performClick();
        Wait.until(() -> step(activity) instanceof SecondStepFragment);
        SecondStepFragment second = (SecondStepFragment) step(activity);
        type(second.binding.etName, "Pia Stone");
        type(second.binding.etPhoneNo, "5550001");
        type(second.binding.etPassword, "pia12345");
        second.binding.btnNext.performClick();
        Wait.until(() -> step(activity) instanceof ThirdStepFragment);
        ThirdStepFragment third = (ThirdStepFragment) step(activity);

        // an empty field: the tap does nothing
        type(third.binding.etHeight, "165");
        third.binding.btnDone.performClick();
        // With weight and description still empty, Done never creates a progress dialog, so the
        // field stays null.
        assertNull(third.progressDialog);

        // someone else signs up with this email before Done
        MemberSignUP other = new MemberSignUP();
        other.setEmail("pia@example.com");
        other.setPassword("other123");
        // Registers the same email straight through the API while the flow sits on step three,
        // past the step-one check.
        assertTrue(api.createTrainerAccount(other).blockingGet().isSuccess());
        type(third.binding.etWeight, "58");
        type(third.binding.etDiscription, "Running");
        third.binding.btnDone.performClick();
        Wait.until(() -> !third.progressDialog.isShowing());
        // The account request fails, so the activity stays open with a generic error toast.
        assertEquals("Something Went Wrong", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // Login with this flow's password fails, showing the server kept the other account and did
        // not overwrite it.
        assertFalse(api.loginTrainer("pia@example.com", "pia12345").blockingGet().getSuccess());
    }
}

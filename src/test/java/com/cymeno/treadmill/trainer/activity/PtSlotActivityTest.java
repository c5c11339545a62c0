/*
 * Tests the PT slot screen opened from the profile menu. The action bar's add icon opens
 * slotDialog, whose toggles pick working days, whose two fields take start and end times through
 * time pickers, and whose slider sets the session length. Saving sends these values to the server,
 * and the test reads them back from the trainer that a new login returns. Each test signs up its
 * own trainer, so working hours start out null. One test saves a full slot; the other leaves a day
 * or the length unset and expects nothing to be stored.
 */
package com.cymeno.treadmill.trainer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.view.View;

import com.cymeno.treadmill.trainer.model.signup.MemberSignUP;
import com.cymeno.treadmill.trainer.model.userbytrainer.WorkingHour;
import com.google.gson.Gson;

import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.network.api.ApiClient;
import app.network.api.TrainerApi;
import app.trainer.db.TrainerDatabaseManager;
import app.trainer.util.UserSession;
import support.AppProcess;
import support.Backend;
import support.ProfileMenu;
import support.Wait;

/** The trainer's PT working days and hours, from the profile menu's "PT slots" (gym 2 trainers): toggled, saved, read back. */
@RunWith(RobolectricTestRunner.class)
public class PtSlotActivityTest {
    static {
        Backend.start();
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final TrainerApi api = ApiClient.createRetrofit().create(TrainerApi.class);
    private String email;

    @Before
    public void storeTrainer() throws Exception {
        AppProcess.fresh();
        // A nanoTime email gives each run a new trainer with no working hours.
        email = "rita" + System.nanoTime() + "@example.com";
        api.createTrainerAccount(new Gson().fromJson("{\"name\":\"Rita Moss\",\"email\":\"" + email
                + "\",\"password\":\"rita1234\",\"gymId\":2,\"gender\":\"0\"}", MemberSignUP.class)).blockingGet();
        UserSession.saveUser(app, new JSONObject(new Gson().toJson(api.loginTrainer(email, "rita1234").blockingGet().getData())));
    }

    @After
    public void forgetDatabaseManager() {
        // Resets the static database manager so the next test does not reuse it.
        TrainerDatabaseManager.instance = null;
    }

    private static void pickTime(View field, int hour, int minute) {
        field.performClick();
        // The picker is the last dialog shown, so it has to come from the field click just before.
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(hour, minute);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Drains the main looper so the picked time is in the field before the test reads or saves
        // it.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void workingDaysAndHoursAreSavedAndComeBackWithTheTrainer() {
        PtSlotActivity screen = ProfileMenu.open("PT slots", PtSlotActivity.class);
        screen.binding.actionbarLayout.addSlotImage.performClick();
        screen.slotBinding.firstToggle.performClick();   // Monday
        screen.slotBinding.txtTitle.performClick();      // Wednesday
        screen.slotBinding.tvAccount.performClick();     // Thursday
        // A second click turns a day off again, so Thursday ends up unset.
        screen.slotBinding.tvAccount.performClick();     // and off again
        pickTime(screen.slotBinding.caloryRemainingEditText, 9, 5);
        pickTime(screen.slotBinding.caloryEditText, 17, 0);
        // The field shows the hour unpadded and the minutes padded, with seconds added: 9 and 5
        // give "9 : 05:00".
        assertEquals("9 : 05:00", screen.slotBinding.caloryRemainingEditText.getText().toString());
        screen.slotBinding.seventhToggle1.setProgress(45);
        screen.slotBinding.actionButton.performClick();
        Wait.until(() -> "Pt Details Save Successfully".equals(ShadowToast.getTextOfLatestToast()));

        List<WorkingHour> hours = api.loginTrainer(email, "rita1234").blockingGet().getData().getWorkingHours();
        assertEquals(1, hours.size());
        WorkingHour h = hours.get(0);
        // The days are read from day0 to day6; Monday and Wednesday set day1 and day3, which gives
        // "0101000".
        assertEquals("0101000", "" + h.getDay0() + h.getDay1() + h.getDay2() + h.getDay3() + h.getDay4() + h.getDay5() + h.getDay6());
        // The stored time drops the spaces from the field's text, so "9 : 05:00" becomes
        // "9:05:00".
        assertEquals("9:05:00", h.getOpenTime());
        assertEquals("17:00:00", h.getCloseTime());
        // The slider's progress is stored as the session length unchanged: 45 gives 45.
        assertEquals(45, h.getSessionDuration());
    }

    @Test
    public void aMissingDayTimeOrLengthSendsNothing() {
        PtSlotActivity screen = ProfileMenu.open("PT slots", PtSlotActivity.class);
        screen.binding.actionbarLayout.addSlotImage.performClick();
        pickTime(screen.slotBinding.caloryRemainingEditText, 9, 0);
        pickTime(screen.slotBinding.caloryEditText, 12, 0);
        screen.slotBinding.seventhToggle1.setProgress(30);
        screen.slotBinding.actionButton.performClick();
        // No day is picked, so the save is refused at once even though both times and a length are
        // set.
        assertEquals("Fill All Fields", ShadowToast.getTextOfLatestToast());
        screen.slotBinding.firstToggle.performClick();
        screen.slotBinding.seventhToggle1.setProgress(0);
        // A day is now picked, but a length of 0 also counts as missing.
        screen.slotBinding.actionButton.performClick();
        assertEquals("Fill All Fields", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.slotDialog.isShowing());
        // Neither attempt stored anything: the dialog is still open and the trainer has no working
        // hours.
        assertNull(api.loginTrainer(email, "rita1234").blockingGet().getData().getWorkingHours());
    }
}

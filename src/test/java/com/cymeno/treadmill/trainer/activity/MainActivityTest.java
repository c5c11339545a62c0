/*
 * Tests MainActivity for a logged-in trainer: the five bottom tabs and the data behind their
 * pages, the chat and barcode buttons, the update dialog, and the member request dialog raised by
 * intent extras. Each test builds the activity from a fresh Intent, so setup queries the server
 * again. The update test inserts a higher critical version and deletes it in finally. The request
 * test accepts one member and rejects another, then reads the server's tables to see what each
 * answer changed.
 */
package com.cymeno.treadmill.trainer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cymeno.treadmill.trainer.activity.barcode.ScannedBarcodeActivity;
import com.cymeno.treadmill.trainer.activity.chat.ChatMainActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.trainer.ui.MembersFragment;
import support.AppProcess;
import support.Backend;
import support.Wait;

/** The home screen of a logged-in trainer: the five tabs and their data, the update check, the trainer request. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    static {
        Backend.start();
    }

    @Before
    public void freshStart() {
        AppProcess.fresh();
    }

    private final Application app = RuntimeEnvironment.getApplication();

    private void loggedIn() throws Exception {
        Backend.logInTrainer();
    }

    @Test
    public void tabsSwitchPagesAndLoadTheirData() throws Exception {
        loggedIn();
        MainActivity home = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        // The bottom navigation's first child is the menu view, which holds one child per tab.
        ViewGroup tabs = (ViewGroup) home.bottomNavigation.getChildAt(0);
        String[] titles = {"Feed", "Classes", "Members", "Leaderboard", "Profile"};
        assertEquals(titles.length, tabs.getChildCount());
        // Clicking from the last tab down to the first proves each click selects its own page, not
        // just the default page 0.
        for (int i = titles.length - 1; i >= 0; i--) {
            // Child 1 of each tab item is its label TextView.
            assertEquals(titles[i], ((TextView) ((ViewGroup) tabs.getChildAt(i)).getChildAt(1)).getText().toString());
            tabs.getChildAt(i).performClick();
            assertEquals(i, home.viewPager.getCurrentItem());
        }
        // each page asks the stand-in for its data (the feed reads the local table)
        Wait.until(() -> home.feedFragment.feeds != null && !home.classesFragment.schedules.isEmpty()
                && MembersFragment.gymMembers != null && !MembersFragment.gymMembers.isEmpty()
                && home.profileFragment.member != null);
        // The first class detail from the server belongs to the logged-in trainer, id 10.
        assertEquals(10, home.classesFragment.schedules.get(0).getDetails().get(0).getTrainerId());

        home.chatButton.performClick();
        assertEquals(ChatMainActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.barcodeButton.performClick();
        assertEquals(ScannedBarcodeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aNewerCriticalVersionShowsTheUpdateDialog() throws Exception {
        loggedIn();
        MainActivity home = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        Wait.until(() -> home.feedFragment.feeds != null);
        // With the stored versions unchanged no dialog appears, so the dialog that comes later is
        // due to the inserted row.
        assertTrue("no dialog for the current version", ShadowDialog.getLatestDialog() == null);

        // version_int 109012 sits above the app's version, and is_critical and is_active are both
        // set, so the check must offer the update.
        JsonObject newer = Backend.store().insert("app_updates", new com.google.gson.Gson().fromJson("{\"name\":\"Trainer\","
                + "\"package_name\":\"com.fitway.skale.trainer\",\"version\":\"10.9.12\",\"version_int\":109012,"
                + "\"is_critical\":1,\"is_active\":1}", JsonObject.class));
        try {
            // A second activity is built because the first ran its check before this row existed.
            Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
            Wait.until(() -> ShadowDialog.getLatestDialog() != null);
            androidx.appcompat.app.AlertDialog update = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(update.isShowing());
            assertEquals("Update", update.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        } finally {
            // Removing the row in finally keeps the dialog from showing in later tests, even when
            // an assertion here fails.
            Backend.store().removeId("app_updates", newer.get("id").getAsLong());
        }
    }

    @Test
    public void theTrainerRequestDialogAnswersTheServer() throws Exception {
        loggedIn();
        // These extras carry a member request: userType 1, mode Auth, and the requesting user's id
        // in crmUserId.
        Intent auth = new Intent(app, MainActivity.class).putExtra("userType", "1").putExtra("mode", "Auth")
                .putExtra("body", "Dana wants you as her trainer").putExtra("crmUserId", "23");
        Robolectric.buildActivity(MainActivity.class, auth).setup();
        // The dialog is already shown once setup returns, so no wait is needed here.
        AlertDialog request = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(request.isShowing());
        request.findViewById(com.fitway.skale.trainer.R.id.btnAccept).performClick();
        // The tap closes the dialog at once, but the server's answer comes later, hence the wait
        // for the toast.
        assertFalse(request.isShowing());
        Wait.until(() -> "Accepted Successfully!".equals(ShadowToast.getTextOfLatestToast()));
        // Accepting stores a request with status 1 and sets trainer 10 on user 23.
        assertEquals(1, Backend.store().where("member_requests", "user_id", "23", "trainer_id", "10", "status", "1").size());
        assertEquals(10, Backend.store().byId("users", 23).get("trainer_id").getAsInt());

        // putExtra replaces crmUserId on the same intent, so the second dialog is for user 24.
        Robolectric.buildActivity(MainActivity.class, auth.putExtra("crmUserId", "24")).setup();
        AlertDialog second = (AlertDialog) ShadowDialog.getLatestDialog();
        second.findViewById(com.fitway.skale.trainer.R.id.btnReject).performClick();
        assertFalse(second.isShowing());
        // Rejecting leaves no request row at all for user 24.
        assertTrue(Backend.store().where("member_requests", "user_id", "24").isEmpty());
    }
}

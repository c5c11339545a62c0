/*
 * Tests the challenge detail screen against the in-process backend. Before each test a pending
 * challenge (status 1) of gym 2 against gym 3 is stored, with a unique description and one member
 * per gym. Each test logs a trainer of one gym in through the api and saves that trainer as the
 * session user. It then opens the leaderboard tab's challenges page, scrolls to the row with that
 * description, taps it and builds the detail screen from the started intent. Afterwards the stored
 * challenge and its member rows are read back by the challenge's id to check the status and
 * membership the screen sent.
 */
package com.cymeno.treadmill.trainer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.cymeno.treadmill.trainer.model.signup.MemberSignUP;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.fitway.skale.trainer.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.network.api.ApiClient;
import app.network.api.TrainerApi;
import app.trainer.db.TrainerDatabaseManager;
import app.trainer.ui.ChallengesFragment;
import app.trainer.ui.LeaderboardFragment;
import app.trainer.ui.LeaderboardFragmentTest;
import app.trainer.util.UserSession;
import support.AppProcess;
import support.Backend;
import support.Wait;

/**
 * A challenge opened from the leaderboard tab's challenges page: both teams with their members; the challenged
 * gym's trainer accepts or rejects it, the challenging gym's trainer picks the own team's members and saves it.
 */
@RunWith(RobolectricTestRunner.class)
public class ChallengeDetailActivityTest {
    static {
        // Runs once when the class loads, before the `api` field is built.
        Backend.start();
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final TrainerApi api = ApiClient.createRetrofit().create(TrainerApi.class);
    /**
     * Made unique with `nanoTime` so this test's row can be told apart from any other challenge in
     * the store.
     */
    private String description;
    private long challengeId;

    @Before
    public void storeChallenge() {
        AppProcess.fresh();
        // a new pending challenge of gym 2 against gym 3: Bella (gym 2) against Fay (gym 3)
        description = "Step-off " + System.nanoTime();
        // `insert` returns the stored object, including the id the store assigned; that id links
        // the member rows and is used for every later lookup.
        JsonObject c = Backend.store().insert("challenges", JsonParser.parseString("{\"gym_id\":2,\"other_gym_id\":3,\"type\":1,"
                + "\"goal\":300,\"status\":1,\"date_time\":\"2030-06-01T09:00:00.000\",\"description\":\"" + description + "\"}")
                .getAsJsonObject());
        challengeId = c.get("id").getAsLong();
        // User 21 joins gym 2's team and user 25 joins gym 3's team, matching the "21@2, 25@3"
        // form of `storedMembers`.
        for (String member : new String[]{"{\"user_id\":21,\"gym_id\":2}", "{\"user_id\":25,\"gym_id\":3}"}) {
            JsonObject m = JsonParser.parseString(member).getAsJsonObject();
            m.addProperty("gym_challenge_id", challengeId);
            Backend.store().insert("challenge_members", m);
        }
    }

    @After
    public void forgetDatabaseManager() {
        TrainerDatabaseManager.instance = null;
    }

    private void logIn(String email, String password) throws Exception {
        // The logged-in trainer is turned to JSON with Gson and saved as the session user, so
        // every screen opened afterwards acts for this trainer.
        Member trainer = api.loginTrainer(email, password).blockingGet().getData();
        UserSession.saveUser(app, new JSONObject(new Gson().toJson(trainer)));
    }

    /** Scrolls the challenges page to this test's challenge. */
    private void showRow(ChallengesFragment page) {
        // Scrolling to each matching index makes the list lay out that row; the wait then checks
        // that its description is among the shown rows.
        Wait.until(() -> page.challengeAdapter != null);
        for (int i = 0; i < page.challenges.size(); i++) {
            if (description.equals(page.challenges.get(i).getDescription())) page.challengeList.scrollToPosition(i);
        }
        Wait.until(() -> LeaderboardFragmentTest.rows(page.challengeList, R.id.tvChallengeDescription).contains(description));
    }

    /** The challenge opened with the intent its row on the challenges page sends, its members loaded. */
    private ChallengeDetailActivity openChallenge() {
        LeaderboardFragment tab = LeaderboardFragmentTest.leaderboardTab(app);
        // Tab 1 is the challenges page.
        tab.tabLayout.getTabAt(1).select();
        ChallengesFragment page = LeaderboardFragmentTest.page(tab, ChallengesFragment.class);
        showRow(page);
        // The index within the shown description texts is used as the child index of the row to
        // tap.
        int row = LeaderboardFragmentTest.rows(page.challengeList, R.id.tvChallengeDescription).indexOf(description);
        page.challengeList.getChildAt(row).performClick();
        Intent next = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertEquals(ChallengeDetailActivity.class.getName(), next.getComponent().getClassName());
        ChallengeDetailActivity screen = Robolectric.buildActivity(ChallengeDetailActivity.class, next).setup().get();
        // The fixture gives each team one member, so one row per list means both teams have
        // loaded.
        Wait.until(() -> screen.otherTeamMembers != null && screen.myTeamList.getChildCount() == 1
                && screen.otherTeamList.getChildCount() == 1);
        return screen;
    }

    private JsonObject stored() {
        return Backend.store().byId("challenges", challengeId);
    }

    private List<String> storedMembers() {
        List<String> out = new ArrayList<>();
        // Rows are matched on the challenge id as a string and formatted as "user@gym", in the
        // order the store returns them.
        for (JsonObject m : Backend.store().where("challenge_members", "gym_challenge_id", String.valueOf(challengeId))) {
            out.add(m.get("user_id").getAsInt() + "@" + m.get("gym_id").getAsInt());
        }
        return out;
    }

    @Test
    public void theChallengedGymsTrainerSeesBothTeamsAndAcceptsIt() throws Exception {
        // A new trainer of gym 3, the challenged gym, with a unique email.
        String email = "iris" + System.nanoTime() + "@example.com";
        api.createTrainerAccount(new Gson().fromJson("{\"name\":\"Iris Holt\",\"email\":\"" + email
                + "\",\"password\":\"iris1234\",\"gymId\":3,\"gender\":\"2\"}", MemberSignUP.class)).blockingGet();
        logIn(email, "iris1234");
        ChallengeDetailActivity screen = openChallenge();
        // the trainer's own team is Fay's
        assertEquals("Fay Lund", LeaderboardFragmentTest.rows(screen.myTeamList, R.id.tvChallengeMemberName).get(0));
        assertEquals("Bella Jones", LeaderboardFragmentTest.rows(screen.otherTeamList, R.id.tvChallengeMemberName).get(0));
        // Only the challenged trainer is expected to see the accept button, with the flipper on
        // child 0.
        assertEquals(View.VISIBLE, screen.acceptButton.getVisibility());
        assertEquals(0, screen.viewFlipper.getDisplayedChild());
        // the members come with their heart-rate zones (Bella's are stored, Fay has none)
        assertEquals(191, screen.updatedMembers.get(0).getHrZones().getMaximum());
        assertEquals(null, screen.updatedMembers.get(1).getHrZones());

        screen.acceptButton.performClick();
        Wait.until(() -> "Updated Successfully !".equals(ShadowToast.getTextOfLatestToast()));
        // Accepting moves the flipper to child 2 and stores status 2, while the members stay as
        // seeded.
        assertEquals(2, screen.viewFlipper.getDisplayedChild());
        assertEquals(2, stored().get("status").getAsInt());
        assertEquals("[21@2, 25@3]", storedMembers().toString());
        // the page lists it as accepted now
        LeaderboardFragment tab = LeaderboardFragmentTest.leaderboardTab(app);
        tab.tabLayout.getTabAt(1).select();
        ChallengesFragment page = LeaderboardFragmentTest.page(tab, ChallengesFragment.class);
        showRow(page);
        Wait.until(() -> LeaderboardFragmentTest.rows(page.challengeList, R.id.tvChallengeDescription, R.id.tvChallengeStatus)
                .contains(description + " | Accepted"));
    }

    @Test
    public void editMembersPicksTheOwnTeamThatSaveSends() throws Exception {
        // The seeded trainer, whose own team is gym 2's (Bella's), so this is the challenging
        // side.
        logIn("trainer@example.com", "trainer123");
        ChallengeDetailActivity screen = openChallenge();
        screen.editMemberButton.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        // The member picker is started for result with request code 100.
        assertEquals(100, pick.requestCode);
        SelectMemberActivity select = Robolectric.buildActivity(SelectMemberActivity.class, pick.intent).setup().get();
        Wait.until(() -> select.memberAdapter != null);
        for (String name : new String[]{"Chris Park", "Dana Reyes"}) {
            int at = 0;
            while (!SelectMemberActivity.members.get(at).getName().equals(name)) at++;
            int row = at;
            select.membersRecyclerView.scrollToPosition(row);
            // The row is scrolled into view and the wait lasts until its view holder is bound;
            // only then can its checkbox be clicked.
            Wait.until(() -> select.membersRecyclerView.findViewHolderForAdapterPosition(row) != null);
            select.membersRecyclerView.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.cbSelectMember).performClick();
        }
        select.doneButton.performClick();
        assertTrue(select.isFinishing());
        // Passes the picker's result code and intent to the detail screen as the result for the
        // original request, because the two activities were built separately.
        shadowOf(screen).receiveResult(pick.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        Wait.until(() -> screen.myTeamList.getChildCount() == 2);
        assertEquals("[Chris Park, Dana Reyes]", LeaderboardFragmentTest.rows(screen.myTeamList, R.id.tvChallengeMemberName).toString());

        screen.saveButton.performClick();
        Wait.until(() -> "Updated Successfully !".equals(ShadowToast.getTextOfLatestToast()));
        // Saving replaces gym 2's member 21 with 22 and 23 (Chris and Dana) and keeps gym 3's
        // member 25.
        assertEquals("[22@2, 23@2, 25@3]", storedMembers().toString());
    }

    @Test
    public void theChallengingGymsTrainerSavesItAndARejectionShows() throws Exception {
        logIn("trainer@example.com", "trainer123");
        ChallengeDetailActivity screen = openChallenge();
        assertEquals("Bella Jones", LeaderboardFragmentTest.rows(screen.myTeamList, R.id.tvChallengeMemberName).get(0));
        assertEquals("Fitway Central", screen.myTeamNameView.getText().toString());
        assertEquals("Iron Works", screen.otherTeamNameView.getText().toString());
        // The challenging trainer sees flipper child 1 before saving.
        assertEquals(1, screen.viewFlipper.getDisplayedChild());
        screen.saveButton.performClick();
        Wait.until(() -> "Updated Successfully !".equals(ShadowToast.getTextOfLatestToast()));
        // After a successful save the save button is hidden and the challenge's status becomes 2.
        assertEquals(View.GONE, screen.saveButton.getVisibility());
        assertEquals(2, stored().get("status").getAsInt());

        // rejected by the other gym meanwhile: a trainer of that gym sees it rejected
        stored().addProperty("status", 3);
        // Clears the earlier "Updated Successfully !" toast so it cannot be mistaken for a later
        // one.
        ShadowToast.reset();
        String email = "ivo" + System.nanoTime() + "@example.com";
        api.createTrainerAccount(new Gson().fromJson("{\"name\":\"Ivo Holt\",\"email\":\"" + email
                + "\",\"password\":\"ivo12345\",\"gymId\":3,\"gender\":\"1\"}", MemberSignUP.class)).blockingGet();
        logIn(email, "ivo12345");
        screen = openChallenge();
        // For status 3 the flipper shows child 3.
        assertEquals(3, screen.viewFlipper.getDisplayedChild());
    }
}

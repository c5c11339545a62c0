/*
 * Drives MainActivity under Robolectric against a backend started once per class, switches to the
 * leaderboard tab, and checks its two pages and its two buttons. Each test starts from a reset app
 * process with a trainer logged in on the backend. The database manager singleton is cleared
 * afterwards so no test inherits another's instance. leaderboardTab and page wait for the tab's
 * pager and child fragments to exist before returning them, and rows flattens the laid-out rows of
 * a list into text for comparison.
 */
package app.trainer.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.activity.GymNameActivity;
import com.cymeno.treadmill.trainer.activity.LeaderboardHistoryActivity;
import com.cymeno.treadmill.trainer.activity.MainActivity;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.fitway.skale.trainer.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.network.api.ApiClient;
import app.network.api.TrainerApi;
import app.trainer.db.TrainerDatabaseManager;
import support.AppProcess;
import support.Backend;
import support.Wait;

/** The leaderboard tab of MainActivity: the gym's ranking, its challenges, and the add-challenge and history buttons. */
@RunWith(RobolectricTestRunner.class)
public class LeaderboardFragmentTest {
    static {
        // Runs in the static initializer, so the backend is up once per test class before any
        // instance field builds its API client.
        Backend.start();
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final TrainerApi api = ApiClient.createRetrofit().create(TrainerApi.class);

    @Before
    public void storeTrainer() throws Exception {
        // The process state is reset before the trainer logs in, so each test starts from the same
        // app state.
        AppProcess.fresh();
        Member trainer = Backend.logInTrainer();
    }

    @After
    public void forgetDatabaseManager() {
        // The manager sits in a static field, and clearing it keeps a later test from getting this
        // test's instance.
        TrainerDatabaseManager.instance = null;
    }

    /** MainActivity as the launcher opens it, with the leaderboard tab chosen in the bottom bar. */
    public static LeaderboardFragment leaderboardTab(Application app) {
        // setup() takes the activity through create, start and resume, so its bottom bar and tab
        // fragments exist when it returns.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        // Item 3 of the bottom bar is the leaderboard tab. The wait covers the tab's pager or its
        // adapter not yet being set when this returns.
        main.bottomNavigation.setCurrentItem(3);
        LeaderboardFragment tab = main.leaderboardFragment;
        Wait.until(() -> tab.viewPager != null && tab.viewPager.getAdapter() != null);
        return tab;
    }

    /**
     * Polls the tab's child fragments until one of the requested type is attached, then returns
     * the first match. It returns null only if the second scan finds none.
     */
    public static <T> T page(LeaderboardFragment tab, Class<T> type) {
        Wait.until(() -> {
            for (Fragment f : tab.getChildFragmentManager().getFragments()) if (type.isInstance(f)) return true;
            return false;
        });
        for (Fragment f : tab.getChildFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    /** The rows' texts, "a | b | ..." per row, from the views of these ids. */
    public static List<String> rows(RecyclerView list, int... ids) {
        List<String> out = new ArrayList<>();
        // Only rows laid out as children are read, not the whole adapter. Cells are joined with "
        // | " after the first, and a view that is not VISIBLE gives "-". So a row whose rank view
        // is hidden reads like "name | 530 cal | -". Each id must name a TextView in every row.
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder row = new StringBuilder();
            for (int id : ids) {
                View v = list.getChildAt(i).findViewById(id);
                row.append(row.length() == 0 ? "" : " | ").append(v.getVisibility() == View.VISIBLE ? ((TextView) v).getText() : "-");
            }
            out.add(row.toString());
        }
        return out;
    }

    @Test
    public void theRankingAndTheChallengesAreShownAndTheButtonsOpenTheirScreens() {
        LeaderboardFragment tab = leaderboardTab(app);
        assertEquals("Leaderboard", tab.tabLayout.getTabAt(0).getText().toString());
        assertEquals("Challenges", tab.tabLayout.getTabAt(1).getText().toString());

        // ranked by score: Bella 670, Chris 520, Dana 150 get the trophies; Eli (0) shows his rank
        LeaderBoardFragment ranking = page(tab, LeaderBoardFragment.class);
        // Waits until at least three rows are laid out. In the first three rows the rank view is
        // hidden, so it reads "-", and the first row shows its trophy.
        Wait.until(() -> ranking.recyclerView.getChildCount() >= 3);
        List<String> rows = rows(ranking.recyclerView, R.id.tvMemberName, R.id.tvCalories, R.id.tvMemberRank);
        assertEquals("[Bella Jones | 530 cal | -, Chris Park | 450 cal | -, Dana Reyes | 140 cal | -]", rows.subList(0, 3).toString());
        assertEquals(View.VISIBLE, ranking.recyclerView.getChildAt(0).findViewById(R.id.trophy).getVisibility());
        // The fourth row may not be laid out yet, so scrolling to position 3 and waiting for its
        // name makes it a child first. It is then found by name, because after scrolling a child's
        // index no longer matches its adapter position.
        ranking.recyclerView.scrollToPosition(3);
        Wait.until(() -> rows(ranking.recyclerView, R.id.tvMemberName).contains("Eli Novak"));
        // Unlike the first three, this row shows its rank number, 4.
        assertEquals("Eli Novak | 0 cal | 4", rows(ranking.recyclerView, R.id.tvMemberName, R.id.tvCalories, R.id.tvMemberRank)
                .get(rows(ranking.recyclerView, R.id.tvMemberName).indexOf("Eli Novak")));

        // the challenges page: 701, Fitway Central against Iron Works, pending
        tab.tabLayout.getTabAt(1).select();
        // Selecting the second tab makes the pager attach ChallengesFragment, which page() waits
        // for.
        ChallengesFragment challenges = page(tab, ChallengesFragment.class);
        Wait.until(() -> challenges.challengeList.getChildCount() >= 1);
        assertEquals("Fitway Central vs Iron Works | Most calories burnt in June | Pending",
                rows(challenges.challengeList, R.id.tvChallengeGyms, R.id.tvChallengeDescription, R.id.tvChallengeStatus).get(0));

        // Under Robolectric a click starts no real activity. The shadow records the intent, and
        // getNextStartedActivity consumes it, so the second check sees only the history button's
        // intent.
        tab.addChallengesButton.performClick();
        Intent next = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertEquals(GymNameActivity.class.getName(), next.getComponent().getClassName());
        tab.historyButton.performClick();
        next = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertEquals(LeaderboardHistoryActivity.class.getName(), next.getComponent().getClassName());
    }
}

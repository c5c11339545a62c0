/*
 * Logs a trainer in through the API, saves them in the session, and opens MainActivity on the
 * members tab to check which tabs, icons and member lists appear. The trainer's gym decides the
 * layout. The seeded trainer gets only an online tab with the search icon, while a trainer created
 * for gym 3 gets gym and online tabs with the gym filter. Search, the filter switch, an EventBus
 * post of a long member list, and a touch on the fast scroller drive the changes. Lists are read
 * from the name view of each laid-out row.
 */
package app.trainer.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.activity.DailyWorkoutActivity;
import com.cymeno.treadmill.trainer.activity.MainActivity;
import com.cymeno.treadmill.trainer.model.signup.MemberSignUP;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.fitway.skale.trainer.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.feed.MemberList;
import app.network.api.ApiClient;
import app.network.api.TrainerApi;
import app.trainer.db.TrainerDatabaseManager;
import app.trainer.util.UserSession;
import support.Backend;
import support.Wait;

/** The members tab of MainActivity: the trainer's members, searched by name; a tap opens the member's day. */
@RunWith(RobolectricTestRunner.class)
public class MembersFragmentTest {
    static {
        // Started once per test class, before any instance field creates its API client.
        Backend.start();
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final TrainerApi api = ApiClient.createRetrofit().create(TrainerApi.class);

    /** MainActivity's feed hands the database manager its activity, kept in a static field: later tests must not get it. */
    @After
    public void forgetDatabaseManager() {
        TrainerDatabaseManager.instance = null;
    }

    /**
     * Logs in with the blocking API call and saves the returned member, converted to JSON by Gson,
     * in UserSession. Each test calls this before membersTab, so the session holds this trainer
     * when the activity is built.
     */
    private void storeTrainer(String email, String password) throws Exception {
        Member trainer = api.loginTrainer(email, password).blockingGet().getData();
        UserSession.saveUser(app, new JSONObject(new Gson().toJson(trainer)));
    }

    /** MainActivity as the launcher opens it, with the members tab chosen in the bottom bar. */
    private MembersFragment membersTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        // Item 2 of the bottom bar is the members tab, and the assertion checks that the main
        // pager followed it. The wait covers the fragment's binding and tabs not existing yet when
        // setup returns.
        main.bottomNavigation.setCurrentItem(2);
        assertEquals(2, main.viewPager.getCurrentItem());
        MembersFragment members = main.membersFragment;
        Wait.until(() -> members.binding != null && members.binding.tabLayout.getTabCount() > 0);
        return members;
    }

    /**
     * Waits until a child fragment of the requested type is attached, then returns the first
     * match, or null if the second scan finds none.
     */
    private static <T> T page(MembersFragment members, Class<T> type) {
        Wait.until(() -> {
            for (Object f : members.getChildFragmentManager().getFragments()) if (type.isInstance(f)) return true;
            return false;
        });
        for (Object f : members.getChildFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    /**
     * Reads R.id.tvGymName of each laid-out row, which in these member lists holds the member's
     * name. Rows scrolled off screen are not children and are not read.
     */
    private static List<String> names(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(R.id.tvGymName)).getText().toString());
        }
        return out;
    }

    /**
     * Lists the titles of the tab layout's tabs in order.
     */
    private static List<String> tabs(MembersFragment members) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < members.binding.tabLayout.getTabCount(); i++) {
            out.add(members.binding.tabLayout.getTabAt(i).getText().toString());
        }
        return out;
    }

    @Test
    public void theTrainersMembersAreListedSearchedByNameAndATapOpensTheirDay() throws Exception {
        storeTrainer("trainer@example.com", "trainer123");
        MembersFragment members = membersTab();
        // gym 2: only the online tab, with the add-member icon and no gym filter
        assertEquals("[Online Members]", tabs(members).toString());
        assertEquals(View.VISIBLE, members.binding.searchIcon.getVisibility());
        assertEquals(View.GONE, members.binding.group.getVisibility());
        OnlineMemberFragment online = page(members, OnlineMemberFragment.class);
        // Waiting for exactly two children also confirms the online list has loaded before its
        // names are read.
        Wait.until(() -> online.binding.recyclerView.getChildCount() == 2);
        assertEquals("[Bella Jones, Chris Park]", names(online.binding.recyclerView).toString());
        // the whole list fits: no fast scroller
        assertEquals(View.GONE, online.binding.fastScroller.getVisibility());

        // setQuery with submit false filters as the text is typed. The lowercase "chr" still
        // matches the capitalised name, leaving one row.
        members.binding.searchView.setQuery("chr", false);
        Wait.until(() -> online.binding.recyclerView.getChildCount() == 1);
        assertEquals("[Chris Park]", names(online.binding.recyclerView).toString());
        // The search view's close button clears the query, which brings both rows back.
        members.binding.searchView.findViewById(androidx.appcompat.R.id.search_close_btn).performClick();
        Wait.until(() -> online.binding.recyclerView.getChildCount() == 2);

        // Clicking R.id.cl in the second row starts DailyWorkoutActivity, with that member as the
        // Serializable "member" extra.
        online.binding.recyclerView.getChildAt(1).findViewById(R.id.cl).performClick();
        Intent next = shadowOf(members.getActivity()).getNextStartedActivity();
        assertEquals(DailyWorkoutActivity.class.getName(), next.getComponent().getClassName());
        Member chris = (Member) next.getSerializableExtra("member");
        // The opened member is id 22, flagged for personal training.
        assertEquals(22, chris.getId());
        assertEquals(1, chris.getIsForPersonalTraining());
    }

    @Test
    public void aTrainerOfAnotherGymSeesGymAndOnlineTabsAndTheGymFilter() throws Exception {
        // A new trainer account for gym 3 is created on the backend and then logged in, so this
        // test sees another gym than the seeded trainer's.
        MemberSignUP signUp = new Gson().fromJson("{\"name\":\"Ivy Iron\",\"email\":\"ivy@example.com\","
                + "\"password\":\"ivy12345\",\"gymId\":3,\"gender\":\"2\"}", MemberSignUP.class);
        api.createTrainerAccount(signUp).blockingGet();
        storeTrainer("ivy@example.com", "ivy12345");
        MembersFragment members = membersTab();
        // For this gym the gym tab comes first and the online tab second, the search icon is
        // hidden and the gym filter group is shown.
        assertEquals("[Gym Members, Online Members]", tabs(members).toString());
        assertEquals(View.GONE, members.binding.searchIcon.getVisibility());
        assertEquals(View.VISIBLE, members.binding.group.getVisibility());

        MemberListFragment gym = page(members, MemberListFragment.class);
        Wait.until(() -> gym.binding.scheduledClassList.getChildCount() == 1);
        assertEquals("[Fay Lund]", names(gym.binding.scheduledClassList).toString());
        // MembersFragment.gymMembers is static and holds the loaded gym list, one member here.
        assertEquals(1, MembersFragment.gymMembers.size());
        // the filter switch reloads the whole gym from the server
        gym.adapter = null;
        members.binding.switchView.setChecked(true);
        Wait.until(() -> gym.adapter != null);
        assertEquals("[Fay Lund]", names(gym.binding.scheduledClassList).toString());

        // no members of her own online yet
        members.binding.viewPager.setCurrentItem(1);
        // Page 1 is the online list. With none of her members online, its empty text turns
        // visible.
        OnlineMemberFragment online = page(members, OnlineMemberFragment.class);
        Wait.until(() -> online.binding.emptyText.getVisibility() == View.VISIBLE);
    }

    @Test
    public void aListLongerThanTheScreenShowsTheFastScrollerWhichScrollsByName() throws Exception {
        storeTrainer("trainer@example.com", "trainer123");
        MembersFragment members = membersTab();
        OnlineMemberFragment online = page(members, OnlineMemberFragment.class);
        Wait.until(() -> online.binding.recyclerView.getChildCount() == 2);
        List<Member> many = new ArrayList<>();
        // Builds 26 members named by letter from A to Z, with id 100 plus the letter's char code
        // (165 for 'A'). That is enough that the list no longer fits on screen.
        for (char c = 'A'; c <= 'Z'; c++) {
            many.add(new Gson().fromJson("{\"id\":" + (100 + c) + ",\"name\":\"" + c + "ria\",\"email\":\"" + c
                    + "@example.com\",\"profile_pic\":\"\"}", Member.class));
        }
        // Posted on the default EventBus as a MemberList. The online page then shows these
        // members, which the waits below depend on.
        EventBus.getDefault().post(new MemberList(many));
        // the scroller turns visible in one layout pass and gets its size in the next
        Wait.until(() -> online.binding.fastScroller.getVisibility() == View.VISIBLE
                && online.binding.fastScroller.getHeight() > 0);

        // dragging the handle to the bottom scrolls to the last names and shows their letter
        View scroller = online.binding.fastScroller;
        // x is the scroller's rightmost pixel and bottom its last pixel row, so the touch lands at
        // the bottom end of the track.
        float x = scroller.getWidth() - 1, bottom = scroller.getHeight() - 1;
        // Arguments are downTime, eventTime, action, x, y and metaState. A DOWN at the bottom
        // scrolls to the end of the list, and the bubble then shows the first letter of the
        // visible name.
        scroller.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, bottom, 0));
        Wait.until(() -> names(online.binding.recyclerView).contains("Zria"));
        assertEquals("Z", online.binding.fastScroller.bubble.getText().toString());
        // The UP ends the drag started by the DOWN.
        scroller.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, bottom, 0));
    }
}

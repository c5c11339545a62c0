package app.trainer.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.activity.DailyWorkoutActivity;
import com.cymeno.treadmill.trainer.activity.MainActivity;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.fitway.skale.trainer.R;
import com.google.gson.Gson;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.network.api.ApiClient;
import app.network.api.TrainerApi;
import app.trainer.util.UserSession;
import support.Backend;
import support.Wait;

@RunWith(RobolectricTestRunner.class)
public class MembersFragmentTest {
    static {
        Backend.start();
    }

    private final Application app = RuntimeEnvironment.getApplication();

    private static String names(RecyclerView list) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (out.length() > 0) out.append(", ");
            out.append(((TextView) list.getChildAt(i).findViewById(R.id.tvGymName)).getText());
        }
        return out.toString();
    }

    @Test
    public void probe() throws Exception {
        TrainerApi api = ApiClient.createRetrofit().create(TrainerApi.class);
        Member trainer = api.loginTrainer("trainer@example.com", "trainer123").blockingGet().getData();
        UserSession.saveUser(app, new JSONObject(new Gson().toJson(trainer)));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        main.bottomNavigation.setCurrentItem(2);
        MembersFragment members = main.membersFragment;
        Wait.until(() -> members.binding != null && members.getChildFragmentManager().getFragments().size() > 0);
        OnlineMemberFragment online = (OnlineMemberFragment) members.getChildFragmentManager().getFragments().get(0);
        Wait.until(() -> online.adapter != null && online.binding.recyclerView.getChildCount() > 0);
        System.out.println("PROBE tabs=" + members.binding.tabLayout.getTabCount() + " " + members.binding.tabLayout.getTabAt(0).getText());
        System.out.println("PROBE names=" + names(online.binding.recyclerView));
        System.out.println("PROBE gymMembers=" + MembersFragment.gymMembers.size());
        System.out.println("PROBE scroller=" + online.binding.fastScroller.getVisibility());
        members.binding.searchView.setQuery("chr", false);
        Wait.until(() -> online.binding.recyclerView.getChildCount() == 1);
        System.out.println("PROBE names=" + names(online.binding.recyclerView));
        online.binding.recyclerView.getChildAt(0).findViewById(R.id.cl).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        System.out.println("PROBE next=" + next);
    }
}

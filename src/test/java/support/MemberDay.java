package support;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.activity.DailyWorkoutActivity;
import com.cymeno.treadmill.trainer.activity.MainActivity;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.network.api.ApiClient;
import app.network.api.TrainerApi;

/**
 * The way to a member's detail screens: the data file's trainer logged in, the member as the members tabs list
 * them, their day (DailyWorkoutActivity) and the card a user taps there.
 */
public final class MemberDay {
    private MemberDay() {
    }

    /** The home screen; its feed tab stores the gym's workouts in the local Feed table (waits for a stored one). */
    public static MainActivity home() {
        Application app = RuntimeEnvironment.getApplication();
        // setup() takes the screen through create, start, resume and visible.
        MainActivity home = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        // The data file must hold at least one gym workout, or this fails after 10 s.
        Wait.until(() -> home.feedFragment.feeds != null && !home.feedFragment.feeds.isEmpty());
        return home;
    }

    /** The member of the gym (as getMembersByGym lists them) with this email. */
    public static Member member(String email) {
        TrainerApi api = ApiClient.createRetrofit().create(TrainerApi.class);
        // Gym 2 is fixed. A member with a null email throws here.
        for (Member m : api.getMembersByGym(2).blockingGet().getData()) {
            if (m.getEmail().equals(email)) return m;
        }
        throw new AssertionError("no member " + email);
    }

    /** Opens the member's day, taps the card at this position and gives the intent the card sent. */
    public static Intent tapCard(String email, int position) {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, DailyWorkoutActivity.class).putExtra("member", member(email));
        DailyWorkoutActivity day = Robolectric.buildActivity(DailyWorkoutActivity.class, intent).setup().get();
        Wait.until(() -> day.workoutAdapter != null);
        RecyclerView list = day.workoutList;
        // A RecyclerView only has views for laid-out rows, so scroll first and wait for the holder
        // to exist.
        list.scrollToPosition(position);
        Wait.until(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Null if the tap starts no screen.
        return shadowOf(day).getNextStartedActivity();
    }
}

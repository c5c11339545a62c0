package support;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.activity.MainActivity;
import com.fitway.skale.trainer.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Opens the home screen's profile tab and taps a row of its menu, as a user reaches the profile's screens. */
public final class ProfileMenu {
    private ProfileMenu() {
    }

    /** The home screen (MainActivity, as the launcher reaches it for a stored trainer) on its profile tab. */
    public static MainActivity profileTab() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        // Index 4, the fifth tab, is the profile tab.
        home.bottomNavigation.setCurrentItem(4);
        // Waits until the fragment has its binding and the menu list has laid out at least one
        // row.
        Wait.until(() -> home.profileFragment.binding != null && home.profileFragment.binding.rvItems.getChildCount() > 0);
        return home;
    }

    /** Taps the menu row with this text and returns the intent it starts, checked to open the given screen. */
    public static Intent tap(MainActivity home, String rowText, Class<? extends Activity> expected) {
        RecyclerView items = home.profileFragment.binding.rvItems;
        // Each row is scrolled into view before reading, since off-screen rows have no view. The
        // first row whose text matches is tapped.
        for (int i = 0; i < items.getAdapter().getItemCount(); i++) {
            int row = i;
            items.scrollToPosition(row);
            Wait.until(() -> items.findViewHolderForAdapterPosition(row) != null);
            View item = items.findViewHolderForAdapterPosition(row).itemView;
            // contentEquals also matches styled text, not only a String.
            if (rowText.contentEquals(((TextView) item.findViewById(R.id.tvProfilePref)).getText())) {
                item.performClick();
                Intent next = shadowOf(home).getNextStartedActivity();
                // Fails here, rather than handing the caller an intent for another screen.
                assertEquals(expected.getName(), next.getComponent().getClassName());
                return next;
            }
        }
        throw new AssertionError("no profile menu row " + rowText);
    }

    /** The screen of that row, opened with the intent the row sends. */
    public static <T extends Activity> T open(String rowText, Class<T> screen) {
        // Each call builds a new home screen.
        return Robolectric.buildActivity(screen, tap(profileTab(), rowText, screen)).setup().get();
    }
}

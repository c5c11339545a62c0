/*
 * Links bottom-navigation taps to the activity's view pager, using the tab position directly as
 * the page index.
 */
package trainer.callbacks;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.cymeno.treadmill.trainer.activity.MainActivity;

public class BottomNavListener implements AHBottomNavigation.OnTabSelectedListener {
    public final MainActivity activity;

    public BottomNavListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public  boolean onTabSelected(int position, boolean wasSelected) {
        // Tapping the tab that is already selected leaves the page alone, and true is returned
        // either way.
        if (!wasSelected){
            activity.viewPager.setCurrentItem(position);
        }
        return true;
    }
}

/*
 * Supplies pages for a ViewPager2: when tab is 2 there is one page, an OnlineMemberFragment, and
 * otherwise two pages, the member list at position 0 and online members at 1.
 */
package app.trainer.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class ScanPagerAdapter extends FragmentStateAdapter {

    public int tab;

    public ScanPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle,
                            int  tab) {
        super(fragmentManager, lifecycle);
        this.tab = tab;
    }

    @Override
    public int getItemCount() {
        if(tab == 2){
            return 1;
        }
        return 2;
    }

    @Override
    public Fragment createFragment(int position) {
        if(tab == 2){
            return new OnlineMemberFragment();
        }
        switch (position) {
            case 0:
                return new MemberListFragment();
            case 1:
                return new OnlineMemberFragment();
            // Positions past 1 fall back to the member list, though getItemCount reports at most
            // two pages.
            default:
                return new MemberListFragment();
        }
    }
}

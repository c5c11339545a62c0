/*
 * Supplies tab labels to the TabLayoutMediator that the members screen uses for gym id 2.
 */
package app.trainer.ui;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class MemberTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final MembersFragment fragment;

    public MemberTabConfigurator(MembersFragment membersFragment) {
        this.fragment = membersFragment;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        // Every position gets tabTitles[1], "Online Members", whatever the index.
        tab.setText(this.fragment.tabTitles[1]);
    }
}

/*
 * Gives each tab in a TabLayoutMediator the host fragment's tabTitles entry at the tab's position,
 * so that array needs an entry for every page.
 */
package app.trainer.ui;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class TabTextConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final MembersFragment host;

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setText(this.host.tabTitles[position]);
    }

    public TabTextConfigurator(MembersFragment host) {
        this.host = host;
    }
}

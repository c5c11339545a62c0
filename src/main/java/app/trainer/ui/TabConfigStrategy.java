/*
 * Sets each tab's text to the owner fragment's title at the same position, so tabTitles needs an
 * entry for every page the mediator reports.
 */
package app.trainer.ui;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class TabConfigStrategy implements TabLayoutMediator.TabConfigurationStrategy {

    public final TabOwner owner;

    public TabConfigStrategy(TabOwner owner) {
        this.owner = owner;
    }


    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setText(this.owner.fragment.tabTitles[position]);
    }
}

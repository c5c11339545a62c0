package app.trainer.ui;

import com.google.android.material.tabs.TabLayout;

public final class TabTextConfigurator implements e.k.a.d.a0.c_2.b {
    public final MembersFragment host;

    @Override
    public final void a(TabLayout.g_2 tab, int position) {
        // position must be within tabTitles, or an index exception is thrown.
        tab.a(this.host.tabTitles[position]);
    }

    public TabTextConfigurator(MembersFragment host) {
        this.host = host;
    }
}

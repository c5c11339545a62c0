package app.trainer.ui;

import com.google.android.material.tabs.TabLayout;

public final class MemberTabConfigurator implements e.k.a.d.a0.c_2.b {
    public final MembersFragment fragment;

    public MemberTabConfigurator(MembersFragment membersFragment) {
        this.fragment = membersFragment;
    }

    /**
     * Every tab gets the second title; this configurator is used only in the single-tab layout for
     * gym 2.
     */
    @Override
    public final void a(TabLayout.g_2 tab, int i) {
        tab.a(this.fragment.tabTitles[1]);
    }
}

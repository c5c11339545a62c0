package app.trainer.ui;

import com.google.android.material.tabs.TabLayout;

/**
 * Gives each tab the title at its position from the fragment's tabTitles.
 */
public final class TabConfigStrategy implements e.k.a.d.a0.c_2.b {

    public final TabOwner owner;

    public TabConfigStrategy(TabOwner owner) {
        this.owner = owner;
    }


    @Override
    public final void a(TabLayout.g_2 tab, int position) {
        // tabTitles must hold at least as many entries as the pager has pages, or indexing throws.
        tab.a(this.owner.fragment.tabTitles[position]);
    }
}

package app.ui.menu;

import android.view.View;

import app.feed.Label;

import n.b.a.c_2;

/**
 * On click, a Label with the item title is sent first, then the listener is called only if one is
 * set.
 */
public final class MenuItemClickListener implements android.view.View.OnClickListener {

    public final MenuAdapter.MenuItem2 item;
    public final MenuAdapter.OnMenuItemSelectedListener listener;

    public final void onClick(View view) {
        c_2.b().f(new Label(this.item.title));
        MenuAdapter.OnMenuItemSelectedListener listener = this.listener;
        if (listener != null) {
            listener.onMenuItemSelected();
        }

    }

    public MenuItemClickListener(MenuAdapter.MenuViewHolder holder,
                                 MenuAdapter.MenuItem2 item, MenuAdapter.OnMenuItemSelectedListener listener) {
        this.item = item;
        this.listener = listener;
    }
}

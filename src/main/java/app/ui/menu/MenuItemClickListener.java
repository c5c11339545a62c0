/*
 * Row tap handler that posts a Label built from the item's title to the default EventBus, then
 * calls the optional selection listener.
 */
package app.ui.menu;

import android.view.View;

import app.feed.Label;

import org.greenrobot.eventbus.EventBus;

public final class MenuItemClickListener implements android.view.View.OnClickListener {

    public final MenuAdapter.MenuItem2 item;
    public final MenuAdapter.OnMenuItemSelectedListener listener;

    public final void onClick(View view) {
        EventBus.getDefault().post(new Label(this.item.title));
        MenuAdapter.OnMenuItemSelectedListener listener = this.listener;
        // With no listener set, only the event is posted.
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

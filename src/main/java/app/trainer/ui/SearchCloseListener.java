/*
 * When the search close button is tapped, clears the members screen's search and tells EventBus
 * subscribers that the query is now empty.
 */
package app.trainer.ui;

import android.view.View;

import app.feed.TextHolder;
import org.greenrobot.eventbus.EventBus;

public final class SearchCloseListener implements View.OnClickListener {
    public final MembersFragment fragment;

    public SearchCloseListener(MembersFragment membersFragment) {
        this.fragment = membersFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // false means the query is not submitted; only the text is reset.
        this.fragment.binding.searchView.setQuery("", false);
        EventBus.getDefault().post(new TextHolder(""));
    }
}

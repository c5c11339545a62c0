package app.trainer.db;

import com.cymeno.treadmill.trainer.model.feed.Feed;

import java.util.List;

/**
 * Callback from the database to return a list of Feeds.
 */
public interface FeedListCallback {

    /**
     * Called when the Feeds have been fetched.
     *
     * @param feeds list of Feeds.
     */
    void onFeedsLoaded(List<Feed> feeds);
}

/*
 * Callback that receives a tapped feed item together with its list position.
 */
package app.core;

import com.cymeno.treadmill.trainer.model.feed.Feed;

public interface FeedListener {
    void onFeedItemClick(Feed feed, int position);
}

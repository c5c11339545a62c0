/*
 * Passes each list emitted by a reactive source to a FeedListCallback, casting the untyped
 * emission to List<Feed> first; an emission of another type throws ClassCastException.
 */
package app.trainer.db;

import com.cymeno.treadmill.trainer.model.feed.Feed;

import java.util.List;
import io.reactivex.functions.Consumer;

public class FeedListConsumer implements Consumer {
    public final FeedListCallback callback;

    public FeedListConsumer(TrainerDatabaseManager manager, FeedListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object o) throws Exception {
        List<Feed> feeds = (List<Feed>)o;
        callback.onFeedsLoaded(feeds);

    }
}

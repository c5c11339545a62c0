package app.trainer.db;

import com.cymeno.treadmill.trainer.model.feed.Feed;

import java.util.List;

public class FeedListConsumer implements h.c.q.d_2 {
    public final FeedListCallback callback;

    /**
     * The manager argument is not kept.
     */
    public FeedListConsumer(TrainerDatabaseManager manager, FeedListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void d(Object o) throws Exception {
        List<Feed> feeds = (List<Feed>)o;
        // Passes the loaded list on unchanged.
        callback.onFeedsLoaded(feeds);

    }
}

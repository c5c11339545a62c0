package app.trainer.db;

import com.cymeno.treadmill.trainer.model.feed.Feed;

import java.util.List;

public class FeedListSubscriber extends h.c.s.b {

    public final FeedListCallback callback;

    /**
     * The manager argument is not stored.
     */
    public FeedListSubscriber(TrainerDatabaseManager manager, FeedListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void d(Object o) {
        List<Feed> feeds = (List<Feed>)o;
        callback.onFeedsLoaded(feeds);

    }

    @Override
    public void b(Throwable e) {

    }

    @Override
    public void a() {

    }
}

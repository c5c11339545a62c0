/*
 * Forwards each List<Feed> emitted by a Flowable to a FeedListCallback; if the source emits again
 * after the first list, the callback runs again with the newer list.
 */
package app.trainer.db;

import com.cymeno.treadmill.trainer.model.feed.Feed;

import java.util.List;
import io.reactivex.subscribers.DisposableSubscriber;

public class FeedListSubscriber extends DisposableSubscriber {

    public final FeedListCallback callback;

    public FeedListSubscriber(TrainerDatabaseManager manager, FeedListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onNext(Object o) {
        List<Feed> feeds = (List<Feed>)o;
        callback.onFeedsLoaded(feeds);

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}

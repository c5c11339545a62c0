/*
 * Maps a Feed to itself after copying four profile fields from the manager's feedProfiles map,
 * which is keyed by the feed's userId. It mutates and returns the same Feed object, so the
 * upstream item and the mapped result are one instance.
 */
package app.trainer.db;

import com.cymeno.treadmill.trainer.model.feed.Feed;
import io.reactivex.functions.Function;

public class FeedProfileEnricher implements Function {
    public final TrainerDatabaseManager manager;

    public FeedProfileEnricher(TrainerDatabaseManager manager) {
        this.manager = manager;
    }

    @Override
    public Object apply(Object o) throws Exception {
        Feed feed = (Feed) o;
        feed.setIsForPersonalTraining(     manager.feedProfiles.get(feed.getUserId()).getIsForPersonalTraining());
        feed.setName(                      manager.feedProfiles.get(feed.getUserId()).getName());
        feed.setProfilePic(         manager.feedProfiles.get(feed.getUserId()).getProfilePic());
        feed.setGender(                 manager.feedProfiles.get(feed.getUserId()).getGender());
        return feed;
    }
}

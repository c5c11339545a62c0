package app.trainer.ui;

import app.feed.TextHolder;
import io.reactivex.functions.Consumer;
import org.greenrobot.eventbus.EventBus;

/**
 * Posts each search text the members screen settles on as a TextHolder, so both member lists
 * subscribed to the event bus filter by it. A single shared instance; it carries no state.
 */
public final class StringEventPoster implements Consumer {
    public static final StringEventPoster instance = new StringEventPoster();

    @Override
    public void accept(Object text) {
        // Each item is cast to String; an item of any other type throws ClassCastException here.
        EventBus.getDefault().post(new TextHolder((String) text));
    }
}

package app.cache.sync;

/**
 * The state a view had when ViewStateMerger first stored it; the merger only hands it on to the
 * new ViewItem.
 */
public class ViewState {
}

package app.cache.sync;

import android.view.SurfaceView;

/**
 * One view of a window as ViewStateMerger keeps it: its id, the view, the source shown in it, its
 * order and the state it was created with.
 */
public class ViewItem {
    public int id;
    public SurfaceView view;
    /**
     * Boxed, so it can be null. Compare two sourceIds with equals, since == on Integer compares
     * objects.
     */
    public Integer sourceId;
    public int order;
    public ViewState state;

    public ViewItem(int id, SurfaceView view, Integer sourceId, int order, ViewState state) {
        this.id = id;
        this.view = view;
        this.sourceId = sourceId;
        this.order = order;
        this.state = state;
    }
}

/*
 * Reconciles a list of ViewItem records with a map of live SurfaceViews keyed by integer id.
 * mergeViews walks the map and looks up each view's source id, order and state in three optional
 * side maps. It passes them to upsertItem, which updates a matching item in place or adds a new
 * one. removeStaleItems then drops items whose id is no longer in the map. The root view may be
 * keyed by ROOT_ID or by the window id, and every lookup and match accepts either key, while the
 * stored root item is always given the window id and goes to the front when it is added.
 */
package app.cache.sync;

import android.view.SurfaceView;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ViewStateMerger {

    /**
     * Key that stands for the root view.
     */
    public static final int ROOT_ID = 0;

    private static final Logger LOG = LoggerFactory
            .getLogger(ViewStateMerger.class);

    /**
     * Runs one reconcile pass that changes toChange in place. Any of the three side maps may be
     * null, in which case sourceId and state stay null and order falls back to 0. A topCoverId of
     * 0 skips nothing.
     */
    public static void mergeViews(ArrayList<ViewItem> toChange,
                                  HashMap<Integer, SurfaceView> views,
                                  int windowId,
                                  HashMap<Integer, Integer> viewSourceIds,
                                  HashMap<Integer, Integer> viewOrders,
                                  HashMap<Integer, ViewState> viewState,
                                  int topCoverId) {

        for (HashMap.Entry<Integer, SurfaceView> view
                : views.entrySet()) {
            // A non-zero topCoverId is left out of the upsert, but because it is still in views,
            // an existing item for it also survives removeStaleItems unchanged.
            if (view.getKey() == topCoverId && topCoverId != 0) {
                continue;
            }
            boolean rootView = false;
            if (view.getKey() == ROOT_ID || view.getKey() == windowId) {
                rootView = true;
            }

            // For example, with windowId 5 and the root live under key 0, a source id stored under
            // 5 is still found: key 0 misses and the fallback reads key 5.
            Integer sourceId = null;
            if (viewSourceIds != null) {
                sourceId = viewSourceIds.get(view.getKey());
                if (rootView && sourceId == null) {
                    // The root may be stored under either the root key or
                    // the window id; try the other one.
                    sourceId = viewSourceIds.get(view.getKey() == ROOT_ID ?
                            windowId : ROOT_ID);
                }
            }

            Integer order = null;
            if (viewOrders != null) {
                order = viewOrders.get(view.getKey());
                if (rootView && order == null) {
                    // The root may be stored under either the root key or
                    // the window id; try the other one.
                    order = viewOrders.get(view.getKey() == ROOT_ID ?
                            windowId : ROOT_ID);
                }
            }
            // A missing order, from a null map or an absent key, becomes 0 here because upsertItem
            // takes a primitive int and unboxing null would throw.
            if (order == null) {
                order = 0;
            }

            ViewState currentState = null;
            if (viewState != null) {
                currentState = viewState.get(view.getKey());
                if (rootView && currentState == null) {
                    // The root may be stored under either the root key or
                    // the window id; try the other one.
                    currentState = viewState.get(view.getKey() == ROOT_ID ?
                            windowId : ROOT_ID);
                }
            }

            // The state is only used when a new item is created; an existing item keeps the state
            // it already had.
            upsertItem(toChange, view, windowId, sourceId, order, currentState);
        }
        // Pruning runs after all upserts and uses the window id as the root id. The root item,
        // renamed to windowId by upsertItem, is therefore kept even when views holds the root only
        // under ROOT_ID.
        removeStaleItems(toChange, views, windowId);
    }

    /**
     * Deletes through the iterator so items can be removed while the ArrayList is being walked
     * without a ConcurrentModificationException. An id counts as stale when views has no key for
     * it or maps it to null.
     */
    public static void removeStaleItems(
            ArrayList<ViewItem> toChange,
            HashMap<Integer, SurfaceView> views, int rootViewId) {
        // This goes over all ViewItems and removes ones that don't appear in
        // the real state, except the root.
        Iterator<ViewItem> itemIterator = toChange.iterator();
        while (itemIterator.hasNext()) {
            ViewItem item = itemIterator.next();
            if (views.get(item.id) == null &&
                    item.id != rootViewId) {
                itemIterator.remove();
            }
        }
    }

    /**
     * Updates the first item whose id matches. A null sourceId leaves an existing item's source id
     * as it was, order is always overwritten, and state is never changed on an existing item. If
     * both ROOT_ID and windowId are keys in views, both calls hit the same root item and the later
     * one wins.
     */
    public static void upsertItem(
            ArrayList<ViewItem> toChange,
            Map.Entry<Integer, SurfaceView> view, int windowId,
            Integer sourceId, int order, ViewState state) {
        boolean exists = false;
        if (view.getKey() == ROOT_ID || view.getKey() == windowId) {
            // Root view

            // Find the item if it exists
            for (ViewItem candidate : toChange) {
                // An item still keyed by ROOT_ID is renamed to windowId here, so later passes and
                // removeStaleItems see it under the window id.
                if (candidate.id == ROOT_ID ||
                        candidate.id == windowId) {
                    exists = true;
                    candidate.id = windowId;
                    if (sourceId != null) {
                        candidate.sourceId = sourceId;
                    }
                    candidate.order = order;
                    break;
                }
            }

            if (!exists) {
                // A new root item goes to index 0, ahead of every other item.
                toChange.add(0, new ViewItem(windowId, view.getValue(), sourceId,
                        order, state));
            }

        } else {
            for (ViewItem candidate : toChange) {
                if (candidate.id == view.getKey()) {
                    exists = true;
                    if (sourceId != null) {
                        candidate.sourceId = sourceId;
                    }
                    candidate.order = order;
                    break;
                }
            }

            if (!exists) {
                // New non-root items are appended, so their relative order follows the iteration
                // order of the views HashMap, which is unspecified.
                toChange.add(new ViewItem(view.getKey(), view.getValue(),
                        sourceId, order, state));
            }
        }
    }
}

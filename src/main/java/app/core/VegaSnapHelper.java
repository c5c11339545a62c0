/*
 * Snap helper for a VegaLayoutManager list that computes snap distances from the manager's own
 * item rectangles. Snapping is one-shot: each snap consumes the manager's needSnap flag, and the
 * first child found is used as the snap view.
 */
package app.core;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.util.VegaLayoutManager;

public class VegaSnapHelper extends LinearSnapHelper {

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        int[] out = new int[2];
        out[0] = 0;
        out[1] = 0;
        // Works only with VegaLayoutManager; any other layout manager throws ClassCastException.
        VegaLayoutManager lm = (VegaLayoutManager) layoutManager;
        if (lm.needSnap) {
            // Clears the flag, so a later call returns 0,0 until the manager sets it again.
            lm.needSnap = false;
            Rect vr = new Rect(0, lm.scrollOffset, lm.width, lm.scrollOffset + lm.height);
            // Assumes itemRects holds a rectangle for every index below getItemCount.
            for (int i = 0, N = lm.getItemCount(); i < N; ++i) {
                Rect r = lm.itemRects.get(i);
                // intersect also shrinks vr to the overlap, so vr.top becomes max(scrollOffset,
                // r.top). Example with 200-pixel items and scrollOffset 250: item 1 covers
                // 200..400 and vr.top becomes 250. A forward scroll gives 400 - 250 = 150, and
                // otherwise the result is 200 - 250 = -50.
                if (vr.intersect(r)) {
                    // when scrolling forward, snap to the next item
                    out[1] = (lm.lastDy > 0 && i < --N ? lm.itemRects.get(i + 1).top : r.top) - vr.top;
                    break;
                }
            }
        }
        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        VegaLayoutManager lm = (VegaLayoutManager) layoutManager;
        // Returning null when there are no children leaves the list without a snap.
        return lm.getChildCount() > 0 ? lm.getChildAt(0) : null;
    }
}

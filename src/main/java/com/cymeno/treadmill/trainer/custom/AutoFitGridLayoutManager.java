package com.cymeno.treadmill.trainer.custom;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class AutoFitGridLayoutManager extends GridLayoutManager {
    /**
     * Builds with a null context and a span count of one, so the parent is relied on to accept the null context.
     */
    protected AutoFitGridLayoutManager() {
        super(null, 1);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
    }
}

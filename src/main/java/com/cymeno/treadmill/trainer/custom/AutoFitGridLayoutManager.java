package com.cymeno.treadmill.trainer.custom;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class AutoFitGridLayoutManager extends GridLayoutManager {
    /**
     * Builds with a null context and zero span count, so the parent is relied on to accept both.
     */
    protected AutoFitGridLayoutManager() {
        super(null, 0);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
    }
}

/*
 * Staggered vertical grid with the same scroll switch and the same handling of
 * IndexOutOfBoundsException during layout as the plain grid manager.
 */
package com.welrator.boysskins.adapters;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CustomStGridLayoutManager extends StaggeredGridLayoutManager {
    /**
     * The constructor leaves this at false, so vertical scrolling stays off until a caller sets it
     * to true.
     */
    public boolean scrollEnabled;

    public CustomStGridLayoutManager(int numColumns) {
        super(numColumns, StaggeredGridLayoutManager.VERTICAL);
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler,
                                 RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        }
        catch (IndexOutOfBoundsException ignored) {}
    }

    @Override
    public final boolean canScrollVertically() {
        return this.scrollEnabled && super.canScrollVertically();
    }


}

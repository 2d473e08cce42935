/*
 * Grid layout manager with a switch for vertical scrolling: canScrollVertically is true only while
 * scrollEnabled is set and the base grid scrolls, and an IndexOutOfBoundsException during a layout
 * pass ends that pass without being rethrown.
 */
package com.welrator.boysskins.adapters;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CustomGridLayoutManager extends GridLayoutManager {
    public boolean scrollEnabled;

    public CustomGridLayoutManager(int numColumns) {
        super(null, numColumns);
        this.scrollEnabled = true;
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        }
        catch (IndexOutOfBoundsException ignored) {}
    }

    @Override
    public final boolean canScrollVertically() {
        return this.scrollEnabled && super.canScrollVertically();
    }

    /**
     * Counts visible positions inclusively from the first and last visible position, so first 3
     * and last 8 give 8 - 3 + 1 = 6.
     */
    public final int getVisibleItemCount() {
        int firstVisibleItem = this.findFirstVisibleItemPosition();
        return this.findLastVisibleItemPosition() - firstVisibleItem + 1;
    }
}

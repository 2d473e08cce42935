/*
 * Merges one loaded page into a PagedViewModel and publishes the new paged state. run copies
 * sortedMap's values into a list. For a non-initial load it reverses that list for UP, hands it to
 * the shared statsHelper on the background executor, appends the new sparse items into
 * holder.cache and sets holder.currentPage to totalCount. It then emits a lists.ListState on
 * holder.pagesState. For an initial load it finally cuts a window out of the list and runs
 * statsHelper on the current thread with the rest.
 */
package app.aijob;

import android.util.SparseArray;

import app.requests.Direction;

import com.welrator.boysskins.App;

import kotlinx.coroutines.flow.MutableStateFlow;

import lists.ListState;

import stats.StatsHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.TreeMap;

public final class ListUpdateTask implements Runnable {
    public final SparseArray sparseItems;
    public final boolean reversed;
    public final int windowSize;
    public final int totalCount;
    public final int offset;
    public final int pageIndex;
    public final PagedViewModel holder;
    public final TreeMap sortedMap;
    public final Direction sortOrder;

    public ListUpdateTask(TreeMap map, Direction sortOrder, PagedViewModel holder, SparseArray items, int totalCount, int pageIndex, boolean reversed, int windowSize, int offset) {
        sortedMap = map;
        this.sortOrder = sortOrder;
        this.holder = holder;
        sparseItems = items;
        this.totalCount = totalCount;
        this.pageIndex = pageIndex;
        this.reversed = reversed;
        this.windowSize = windowSize;
        this.offset = offset;
    }

    @Override
    public final void run() {
        SparseArray targetSparse = holder.cache;
        StatsHelper statsHelper = holder.statsHelper;
        ArrayList list = new ArrayList(sortedMap.values());
        if (!sortedMap.isEmpty()) {
            if (sortOrder != Direction.INITIAL) {
                if (sortOrder == Direction.UP) {
                    // UP loads reverse the map's ascending order before the stats helper sees the
                    // items.
                    Collections.reverse(list);
                }
                statsHelper.items = list;
                // statsHelper belongs to the holder and is shared, so items is assigned just
                // before the helper is queued.
                App.backgroundExecutor.execute(statsHelper);
            }
            SparseArray newItems = sparseItems;
            int size = newItems.size();
            SparseArray mergedSparse = targetSparse;
            for (int i = 0; i < size; i++) {
                int key = newItems.keyAt(i);
                // SparseArray.append falls back to put when the key is not larger than the last
                // one, so a key already in the cache gets the new item.
                mergedSparse.append(key, newItems.get(key));
            }
            // Only a non-empty page changes the cache and currentPage; an empty one still emits a
            // state below with the old values.
            holder.currentPage = totalCount;
            targetSparse = mergedSparse;
        }
        MutableStateFlow pagesState = holder.pagesState;
        ListState pairable = new ListState(false, null, holder.currentPage, targetSparse, sortedMap, sortOrder, pageIndex, reversed);
        pagesState.getClass();
        pagesState.setValue(pairable);
        if (!sortedMap.isEmpty() && sortOrder == Direction.INITIAL) {
            int startIndex = 0;
            int size = offset;
            // Example: with windowSize 60 and offset 10, a 100-item list gives the range 48 to 58,
            // while a 30-item list gives 20 to 30; with windowSize of 50 or less the range is 0 to
            // offset.
            if (windowSize > 50) {
                int endIndex = offset + 48;
                if (list.size() < endIndex) {
                    startIndex = list.size() - offset;
                    size = list.size();
                } else {
                    size = endIndex;
                    startIndex = 48;
                }
            }
            // subList throws when the range is out of bounds, for example when offset exceeds the
            // list size; the exception is caught, so the stats run is skipped.
            try {
                ArrayList subList = new ArrayList(list.subList(startIndex, size));
                // removeAll drops every element equal to one in the window, including equal items
                // outside it.
                list.removeAll(subList);
                statsHelper.items = list;
                statsHelper.run();
            } catch (Exception e) {
            }
        }
    }
}

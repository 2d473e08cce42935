package lists;

import android.util.SparseArray;

import app.requests.Direction;

import com.android.volley.VolleyError;

import java.util.TreeMap;

/**
 * One published state of a paged server feed (PagedViewModel.pagesState): every skin loaded so far
 * (items, keyed by list position), the page just loaded (page, keyed the same way; empty after an
 * error), the total the server reported (currentPage), the direction and index of that page, and
 * whether the list is to be shown from its start again (reversed). error is set when the page
 * could not be loaded.
 */
public final class ListState {
    public final boolean loading;
    public final VolleyError error;
    public final int currentPage;
    public final SparseArray items;
    public final TreeMap page;
    public final Direction direction;
    public final int pageIndex;
    public final boolean reversed;

    public ListState(boolean loading, VolleyError error, int currentPage, SparseArray items, TreeMap page,
                     Direction direction, int pageIndex, boolean reversed) {
        this.loading = loading;
        this.error = error;
        this.currentPage = currentPage;
        this.items = items;
        this.page = page;
        this.direction = direction;
        this.pageIndex = pageIndex;
        this.reversed = reversed;
    }
}

package app.search;

import com.welrator.boysskins.activity_search.SearchActivity;

/**
 * Runs once the grid has taken a new search result (DeferredTask kind 4). The first result after a
 * search (startSearch clears skipUpdates) brings the grid back to its top; later lists of the same
 * search, such as an item updated after its detail screen, leave the scroll position alone.
 */
public final class SearchResultsCallback implements Runnable {
    public final int columns;
    public final SearchActivity activity;

    public SearchResultsCallback(int columns, SearchActivity activity) {
        this.columns = columns;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.skipUpdates) {
            return;
        }
        activity.skipUpdates = true;
        activity.recyclerView.scrollToPosition(0);
    }
}

package app.search;

import androidx.recyclerview.widget.GridLayoutManager;

import com.welrator.boysskins.activity_search.SearchActivity;

/**
 * Runs once a result list is in the search grid: the screen is ready, and when the first row was
 * in view the grid goes back to the top, so new results start at their first skin.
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
        activity.isReady = true;
        GridLayoutManager layoutManager = activity.layoutManager;
        if (layoutManager != null && layoutManager.findFirstVisibleItemPosition() < columns) {
            activity.recyclerView.scrollToPosition(0);
        }
    }
}

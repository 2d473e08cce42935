/*
 * Shared state for a paged list that ListUpdateTask writes into: it appends pages to cache, sets
 * currentPage, runs statsHelper and emits each new state on pagesState. pagesFlow is the read side
 * of pagesState.
 */
package app.aijob;

import android.app.Application;
import android.util.SparseArray;

import androidx.lifecycle.AndroidViewModel;

import checks.Preconditions;

import kotlinx.coroutines.flow.MutableStateFlow;
import flows.StateFlowFactory;
import flows.StateFlowView;

import stats.StatsHelper;

public final class PagedViewModel extends AndroidViewModel {
    public final MutableStateFlow pagesState;
    public final StateFlowView pagesFlow;
    public final SparseArray cache;


    public final String pageUrl;
    public final StatsHelper statsHelper;
    public int currentPage;

    public PagedViewModel(Application application, String str) {
        super(application);
        Preconditions.checkNotNullParameter(application, "application");
        Preconditions.checkNotNullParameter(str, "pageUrl");
        this.pageUrl = str;
        statsHelper = new StatsHelper(application.getApplicationContext());
        // Nothing here clears the cache; it only grows as ListUpdateTask appends pages.
        cache = new SparseArray();
        // The state starts null, so collectors must handle null until the first page is published.
        MutableStateFlow mutable1 = StateFlowFactory.create(null);
        pagesState = mutable1;
        pagesFlow = new StateFlowView(mutable1);
    }
}

/*
 * Holds the state of a paged list screen tied to one pageUrl: a StatsHelper built on the
 * application context, an item list, a loading LiveData with no initial value, a pageSize starting
 * at 1, and the search query and title the screen sets.
 */
package app.aijob;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import checks.Preconditions;

import stats.StatsHelper;

import java.util.ArrayList;

public final class PageViewModel extends AndroidViewModel {
    public int pageSize;
    public final ArrayList items;
    public final String pageUrl;
    public final StatsHelper statsHelper;
    public final MutableLiveData loading;
    /** The search text of the community list; null lists by the filter instead. */
    public String searchQuery;
    public String title;


    public PageViewModel(Application application, String pageUrl) {
        super(application);
        Preconditions.checkNotNullParameter(application, "application");
        Preconditions.checkNotNullParameter(pageUrl, "pageUrl");
        this.pageUrl = pageUrl;
        Boolean bool = Boolean.FALSE;
        new MutableLiveData(bool);

        // The helper is given the application context, which outlives any activity.
        statsHelper = new StatsHelper(application.getApplicationContext());
        pageSize = 1;
        items = new ArrayList();
        MutableLiveData mutableLiveData2 = new MutableLiveData();
        // loading starts with no value, so its observers receive nothing until something sets it.
        loading = mutableLiveData2;
    }
}

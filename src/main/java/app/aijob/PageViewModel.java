package app.aijob;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.I_2;

import checks.Preconditions;

import stats.StatsHelper;

import java.util.ArrayList;

/**
 * Per-page state keyed by a required page URL.
 */
public final class PageViewModel extends AndroidViewModel {
    public int pageSize;
    public final ArrayList items;
    public final String pageUrl;
    public final StatsHelper statsHelper;
    public final I_2 loading;
    public String title;


    public PageViewModel(Application application, String pageUrl) {
        super(application);
        Preconditions.checkNotNullParameter(application, "application");
        Preconditions.checkNotNullParameter(pageUrl, "pageUrl");
        this.pageUrl = pageUrl;
        Boolean bool = Boolean.FALSE;
        new I_2(bool);

        statsHelper = new StatsHelper(application.getApplicationContext());
        // Paging starts at 1, not 0.
        pageSize = 1;
        items = new ArrayList();
        I_2 mutableLiveData2 = new I_2();
        // loading starts without an initial value.
        loading = mutableLiveData2;
    }
}

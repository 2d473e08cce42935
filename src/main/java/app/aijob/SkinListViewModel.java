/*
 * Holds the skin list as LiveData, along with a load state, filters, the latest search query and
 * the preferences store; updateItem swaps one entry in the list.
 */
package app.aijob;

import android.app.Application;

import com.welrator.boysskins.App;

import java.util.List;

import model.SkinItem;
import app.preferences.UserPreferencesRepository;

public final class SkinListViewModel extends androidx.lifecycle.AndroidViewModel {
    public final androidx.lifecycle.MutableLiveData skinsState;
    public final androidx.lifecycle.MutableLiveData skinsList = new androidx.lifecycle.MutableLiveData();
    public String skinNameFilter = "";
    public String norvaTraFilter = "";
    /** The query of the search started last; a search whose query is no longer this one drops its result. */
    public String activeSearch = "";
    public final UserPreferencesRepository dataStore;

    public SkinListViewModel(Application application) {
        super(application);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "application");
        this.skinsState = new androidx.lifecycle.MutableLiveData(LoadState.Empty);
        UserPreferencesRepository store = ((App) application).dataStore;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(store, "dataStore(...)");
        this.dataStore = store;
    }

    public final void updateItem(SkinItem newItem, int index) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newItem, "newItem");
        androidx.lifecycle.MutableLiveData liveData = this.skinsList;
        List list = (List) liveData.getValue();
        // A list that was never set counts as empty, so nothing is replaced.
        if (list == null) {
            list = java.util.Collections.emptyList();
        }
        // Out-of-range indexes are skipped silently: with 3 items, index 2 is replaced and index 3
        // does nothing. A negative index passes this test and makes set throw.
        if (list.size() > index) {
            // Publishing a fresh copy gives observers a new instance instead of changing the one
            // they already hold; setValue must be called on the main thread.
            List<SkinItem> mutable = kotlin.collections.CollectionsKt.toMutableList(list);
            mutable.set(index, newItem);
            liveData.setValue(kotlin.collections.CollectionsKt.toList(mutable));
        }
    }
}

package app.aijob;

import android.app.Application;

import com.welrator.boysskins.App;

import java.util.List;

import app.models.SkinItem;
import app.preferences.UserPreferencesRepository;

public final class SkinListViewModel extends androidx.lifecycle.a_2 {
    public final androidx.lifecycle.I_2 skinsState;
    public final androidx.lifecycle.I_2 skinsList = new androidx.lifecycle.I_2();
    public String skinNameFilter = "";
    public String norvaTraFilter = "";
    public final UserPreferencesRepository dataStore;

    public SkinListViewModel(Application application) {
        super(application);
        R8.k.e(application, "application");
        this.skinsState = new androidx.lifecycle.I_2(LoadState.Empty);
        UserPreferencesRepository store = ((App) application).dataStore;
        R8.k.d(store, "dataStore(...)");
        this.dataStore = store;
    }

    /**
     * Does nothing when the list is null or index >= size. The index must not be negative.
     */
    public final void replaceSkinAt(SkinItem newItem, int index) {
        R8.k.e(newItem, "newItem");
        androidx.lifecycle.I_2 liveData = this.skinsList;
        List list = (List) liveData.d();
        if (list == null) {
            list = D8.u_2.a;
        }
        if (list.size() > index) {
            // Works on a copy and publishes a new list, so the list held by liveData is never
            // changed in place.
            List<SkinItem> mutable = D8.m_2.n1(list);
            mutable.set(index, newItem);
            liveData.h(D8.m_2.m1(mutable));
        }
    }
}

package app.aijob;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import checks.Preconditions;

public final class BadgeViewModel extends AndroidViewModel {
    public final MutableLiveData badgeCount;
    public final MutableLiveData badgeCountView;
    /** The list fragment's edit state (state.ListState), as the host's menu shows it. */
    public final MutableLiveData listState = new MutableLiveData(state.ListState.Empty);

    public BadgeViewModel(Application application) {
        super(application);
        Preconditions.checkNotNullParameter(application, "application");
        // badgeCount and badgeCountView are one object that starts at 0.
        MutableLiveData mutableLiveData2 = new MutableLiveData(0);
        badgeCount = mutableLiveData2;
        badgeCountView = mutableLiveData2;
    }

    /** A new edit state from the list fragment; null (no state yet) is ignored. */
    public final void onEvent(Object event) {
        if (event != null) {
            listState.setValue(event);
        }
    }
}

package app.aijob;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import checks.Preconditions;

public final class BadgeViewModel extends AndroidViewModel {
    public final MutableLiveData badgeCount;
    public final MutableLiveData badgeCountView;

    public BadgeViewModel(Application application) {
        super(application);
        Preconditions.checkNotNullParameter(application, "application");
        // badgeCount and badgeCountView are one object that starts at 0.
        MutableLiveData mutableLiveData2 = new MutableLiveData(0);
        badgeCount = mutableLiveData2;
        badgeCountView = mutableLiveData2;
    }
}

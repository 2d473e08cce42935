package app.aijob;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.I_2;

import checks.Preconditions;

public final class BadgeViewModel extends AndroidViewModel {
    public final I_2 badgeCount;
    public final I_2 badgeCountView;

    public BadgeViewModel(Application application) {
        super(application);
        Preconditions.checkNotNullParameter(application, "application");
        // badgeCount and badgeCountView are one object that starts at 0.
        I_2 mutableLiveData2 = new I_2(0);
        badgeCount = mutableLiveData2;
        badgeCountView = mutableLiveData2;
    }
}

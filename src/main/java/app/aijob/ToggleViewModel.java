package app.aijob;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.I_2;

import livestate.MutableLiveState;
import livestate.ObservableBoolean;

/**
 * flag and flagState are separate holders. setFlag changes only flag.
 */
public class ToggleViewModel extends AndroidViewModel {
    public final I_2 flag = new I_2(Boolean.FALSE);
    public final MutableLiveState flagState = new MutableLiveState(Boolean.FALSE);

    public final ObservableBoolean limiter = new ObservableBoolean(false);

    public ToggleViewModel(Application application) {
        super(application);
    }

    public void setFlag(boolean z) {
        flag.j(z);
    }
}

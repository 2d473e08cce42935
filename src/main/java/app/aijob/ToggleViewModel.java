package app.aijob;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import livestate.MutableLiveState;
import androidx.databinding.ObservableBoolean;

/**
 * flag and flagState are separate holders. setFlag changes only flag.
 */
public class ToggleViewModel extends AndroidViewModel {
    public final MutableLiveData<Boolean> flag = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveState flagState = new MutableLiveState(Boolean.FALSE);

    public final ObservableBoolean limiter = new ObservableBoolean(false);

    public ToggleViewModel(Application application) {
        super(application);
    }

    /** The edit dialog reads the model choice (true: Alex) under this name. */
    public final MutableLiveData<Boolean> alexSelected = flag;

    /** The edit dialog's model toggles: the same choice as setFlag. */
    public void selectModel(boolean alex) {
        setFlag(alex);
    }

    public void setFlag(boolean z) {
        flag.setValue(z);
    }
}

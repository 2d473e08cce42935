package app.databinding;

import androidx.lifecycle.MutableLiveData;

/**
 * The live values the bindings register and read (androidx MutableLiveData under the name the
 * binding code uses).
 */
public class LiveState<T> extends MutableLiveData<T> {
    public LiveState() {
        super();
    }

    public LiveState(T value) {
        super(value);
    }
}

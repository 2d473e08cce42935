package livestate;

import app.databinding.LiveState;

/**
 * A settable live value of a view model, the type the data bindings read (androidx MutableLiveData
 * under the name the view-model code uses).
 */
public class MutableLiveState extends LiveState<Object> {
    public MutableLiveState() {
        super();
    }

    public MutableLiveState(Object value) {
        super(value);
    }
}

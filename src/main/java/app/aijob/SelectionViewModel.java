/*
 * Tracks the list's edit mode, which starts Empty and is switched to Delete or Normal through
 * EditableAction, and adds selected items through the server. addItems turns the items into two id
 * strings with a_2.H and a_2.F and sets busy. It then loads the first string with a
 * DispatchCallback that carries the second, or, when the first is empty, loads the second alone
 * with a ResetAction that clears busy. busy both shows progress and blocks a second addItems.
 */
package app.aijob;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.bridge.MultiDispatcher;
import app.dispatch.DispatchCallback;
import app.requests.AiApi;

import checks.Preconditions;

import state.ListState;
import editing.EditableAction;

import kotlinx.coroutines.flow.MutableStateFlow;
import flows.StateFlowFactory;

import wrappers.CallbackWrapper;

import java.util.ArrayList;
import java.util.HashSet;

public final class SelectionViewModel extends AndroidViewModel implements EditableAction {
    public final MutableStateFlow stateFlowView;
    public final MutableLiveData<Boolean> busy = new MutableLiveData<>(false);
    public final HashSet selectedIds = new HashSet();

    public final MutableStateFlow stateFlow;

    public SelectionViewModel(Application application) {
        super(application);
        Preconditions.checkNotNullParameter(application, "application");
        MutableStateFlow MutableStateFlow = StateFlowFactory.create(ListState.Empty);
        this.stateFlow = MutableStateFlow;
        this.stateFlowView = MutableStateFlow;
    }

    public final void addItems(ArrayList items) {
        Preconditions.checkNotNullParameter(items, "items");
        Boolean bool = Boolean.TRUE;
        MutableLiveData<Boolean> mutableLiveData = this.busy;
        // While a load is running, further calls return at once.
        if (bool.equals(mutableLiveData.getValue())) {
            return;
        }
        String selectedBoysWebIds = android.support.v4.media.session.a_2.H(items);
        String selectedApiWebIds = android.support.v4.media.session.a_2.F(items);
        Preconditions.checkNotNull(selectedBoysWebIds);
        // Only when both id strings are empty: busy is set to false and nothing is sent.
        if (selectedBoysWebIds.length() == 0) {
            Preconditions.checkNotNull(selectedApiWebIds);
            if (selectedApiWebIds.length() == 0) {
                mutableLiveData.setValue(false);
                return;
            }
        }
        mutableLiveData.setValue(true);

        if (selectedBoysWebIds.length() > 0) {
            // The api ids travel inside the callback and are not sent by this method on this path.
            DispatchCallback listener = new DispatchCallback(15, selectedApiWebIds, this);
            AiApi.loadBoysWebIds(selectedBoysWebIds, new CallbackWrapper(13, listener));
            return;
        }
        Preconditions.checkNotNull(selectedApiWebIds);
        AiApi.loadApiWebIds(selectedApiWebIds, new MultiDispatcher(11, new ResetAction(this, 0)));
    }

    /** The same for a list that is not an ArrayList (a list adapter's current list). */
    public final void addItems(java.util.List items) {
        // The new ArrayList has the static type ArrayList, so the overload above is chosen and
        // this does not call itself.
        addItems(new ArrayList(items));
    }

    @Override
    public final void delete() {
        ListState actionItem = ListState.Delete;
        MutableStateFlow stateFlow = this.stateFlow;
        // getClass only serves as a null check on the field.
        stateFlow.getClass();
        stateFlow.setValue(actionItem);
    }

    @Override
    public final MutableStateFlow getState() {
        return stateFlowView;
    }

    @Override
    public final void normal() {
        ListState actionItem = ListState.Normal;
        MutableStateFlow stateFlow = this.stateFlow;
        stateFlow.getClass();
        stateFlow.setValue(actionItem);
    }
}

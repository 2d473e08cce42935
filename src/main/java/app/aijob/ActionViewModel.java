package app.aijob;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.preferences.UserPreferencesRepository;

import checks.Preconditions;

import com.welrator.boysskins.App;

import state.ListState;
import editing.EditableAction;

import kotlinx.coroutines.flow.MutableStateFlow;
import flows.StateFlowFactory;

public final class ActionViewModel extends AndroidViewModel implements EditableAction {
    public boolean started;

    /**
     * Initialised before the constructor body runs, so the stateFlowView alias below is never
     * null.
     */
    public final MutableStateFlow stateFlow = StateFlowFactory.create(ListState.Empty);
    public final MutableStateFlow<ListState> stateFlowView;

    public final MutableLiveData<Boolean> busy = new MutableLiveData(Boolean.FALSE);
    public final UserPreferencesRepository dataStore;
    /** One-off messages for the list's user (string resource ids), e.g. a pick that failed. */
    public final kotlinx.coroutines.flow.MutableSharedFlow<Integer> eventFlow =
            kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);

    public ActionViewModel(Application application) {
        super(application);
        stateFlowView = stateFlow;
        Preconditions.checkNotNullParameter(application, "application");
        // The application must be the App subclass, and its repository must be non-null.
        UserPreferencesRepository repo = ((App) application).userRepository;
        Preconditions.checkNotNullExpressionValue(repo, "dataStore(...)");
        dataStore = repo;
    }

    /**
     * delete and normal only switch the edit mode; the data store is not touched.
     */
    @Override
    public final void delete() {
        ListState state = ListState.Delete;
        MutableStateFlow mutable = this.stateFlow;
        mutable.getClass();
        mutable.setValue(state);
    }

    @Override
    public final MutableStateFlow getState() {
        return stateFlowView;
    }

    @Override
    public final void normal() {
        ListState state = ListState.Normal;
        MutableStateFlow mutable = this.stateFlow;
        mutable.getClass();
        mutable.setValue(state);
    }

    /** The holder of the edit state flow (this view model). */
    public final ActionViewModel getSource() {
        return this;
    }

    /**
     * Reads again how many skins are saved, off the main thread: none gives the empty state, some
     * the normal one (a delete mode in progress stays); busy is cleared when done.
     */
    public final void reload() {
        App.backgroundExecutor.execute(() -> {
            java.util.List saved = (java.util.List) androidx.room.util.DBUtil.performBlocking(
                    App.database, true, false, new app.skins.SkinQueryFunction(21));
            ListState current = (ListState) stateFlow.getValue();
            if (saved.isEmpty()) {
                stateFlow.setValue(ListState.Empty);
            } else if (current == ListState.Empty) {
                stateFlow.setValue(ListState.Normal);
            }
            busy.postValue(Boolean.FALSE);
        });
    }

    /** A pull to refresh: busy (the spinner) until the saved skins are read again. */
    public final void refresh() {
        busy.setValue(Boolean.TRUE);
        reload();
    }

    /** The view model's application (the saved skins' Remove deletes the skin's files with it). */
    public final Application g() {
        return getApplication();
    }

    /** Tells the list's user something (a string resource id). */
    public final void postMessage(int messageId) {
        eventFlow.tryEmit(messageId);
    }
}

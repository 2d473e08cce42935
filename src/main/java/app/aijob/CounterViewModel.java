/*
 * Holds counter and list-filter state for a screen. The count starts at 0 and lastValue has no
 * value yet. Two buffered channels are each exposed as a flow, and setSelectedIndex, also reached
 * through applySort, sends a new filter index on indexChannel only when it differs from the one
 * stored.
 */
package app.aijob;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.preferences.UserPreferencesRepository;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;

import checks.Preconditions;

import com.welrator.boysskins.App;

import kotlinx.coroutines.channels.ChannelKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class CounterViewModel extends AndroidViewModel {
    public final UserPreferencesRepository dataStore;
    public final MutableLiveData countState;
    public final MutableLiveData count;
    public final MutableLiveData lastValue;
    public final Channel countChannel;
    public final Flow countFlow;

    public final Channel indexChannel;
    public final Flow indexFlow;
    public int selectedIndex;

    public CounterViewModel(Application application) {
        super(application);

        Preconditions.checkNotNullParameter(application, "application");
        UserPreferencesRepository repo = ((App) application).userRepository;
        Preconditions.checkNotNullExpressionValue(repo, "dataStore(...)");
        dataStore = repo;

        countState = new MutableLiveData(0);
        count = countState;

        lastValue = new MutableLiveData();
        // -2 is Channel.BUFFERED, the default buffer size; SUSPEND makes a suspending send wait
        // when the buffer is full, while offer returns false instead.
        countChannel = ChannelKt.Channel(-2, BufferOverflow.SUSPEND, null);
        // receiveAsFlow hands each element to only one collector, so two collectors split the
        // values instead of both seeing them.
        countFlow = FlowKt.receiveAsFlow(countChannel);
        indexChannel = ChannelKt.Channel(-2, BufferOverflow.SUSPEND, null);
        indexFlow = FlowKt.receiveAsFlow(indexChannel);
    }

    public void setSelectedIndex(int index) {
        // Repeating the stored index sends nothing; selectedIndex starts at 0, so a first call
        // with 0 is also silent.
        if (selectedIndex != index) {
            selectedIndex = index;
            // offer never suspends; when the buffer is full this index is not sent, but
            // selectedIndex already holds it.
            indexChannel.offer(index);
        }
    }

    public boolean visible = true;
    public String pendingUrl;

    /**
     * A sort picked in the community menu (0 newest ... 5 views): it is the list's filter index,
     * so it is sent on indexChannel (only on change) for the list to load again.
     */
    public void applySort(int index) {
        setSelectedIndex(index);
    }
}

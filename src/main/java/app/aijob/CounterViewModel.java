package app.aijob;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.I_2;

import app.preferences.UserPreferencesRepository;

import channels.Channel;

import checks.Preconditions;

import com.welrator.boysskins.App;

import factories.ChannelFactory;

import flows.ChannelFlow;

/**
 * Holds a counter and a selected index, each pushed to collectors through its own channel-backed
 * flow.
 */
public final class CounterViewModel extends AndroidViewModel {
    public final UserPreferencesRepository dataStore;
    public final I_2 countState;
    public final I_2 count;
    public final I_2 lastValue;
    public final Channel countChannel;
    public final ChannelFlow countFlow;

    public final Channel indexChannel;
    public final ChannelFlow indexFlow;
    public int selectedIndex;

    public CounterViewModel(Application application) {
        super(application);

        Preconditions.checkNotNullParameter(application, "application");
        // The application must be the App subclass, otherwise the cast throws.
        UserPreferencesRepository repo = ((App) application).userRepository;
        Preconditions.checkNotNullExpressionValue(repo, "dataStore(...)");
        dataStore = repo;

        countState = new I_2(0);
        // count and countState are the same object.
        count = countState;

        lastValue = new I_2();
        // Both channels are created with the same arguments.
        countChannel = ChannelFactory.create(-2, 6, null);
        countFlow = new ChannelFlow(countChannel);
        indexChannel = ChannelFactory.create(-2, 6, null);
        indexFlow = new ChannelFlow(indexChannel);
    }

    public void setSelectedIndex(int index) {
        // Sends only on change, so setting the same index twice emits once.
        if (selectedIndex != index) {
            selectedIndex = index;
            indexChannel.send(index);
        }
    }

    public boolean visible = true;
    public String pendingUrl;
}

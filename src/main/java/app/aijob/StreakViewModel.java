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
import flows.MutableStateFlow;
import flows.StateFlowFactory;
import flows.StateFlowView;

import streaks.StreakManager;

/**
 * Holds points, refresh and sync flags, and an error stream for the streak screen.
 */
public final class StreakViewModel extends AndroidViewModel {
    public final StreakManager streakManager;
    public final UserPreferencesRepository dataStore;
    /**
     * pointsChannel and errorChannel use the same channel arguments.
     */
    public final Channel pointsChannel = ChannelFactory.create(-2, 6, null);
    public final ChannelFlow pointsFlow = new ChannelFlow(pointsChannel);
    public final I_2 pointsState = new I_2(0);

    public final MutableStateFlow refreshing;
    public final StateFlowView refreshFlow;

    public final MutableStateFlow syncing;
    public final StateFlowView syncFlow;


    public final I_2 loadingState = new I_2();

    public final Channel errorChannel = ChannelFactory.create(-2, 6, null);

    public final ChannelFlow errorFlow = new ChannelFlow(errorChannel);
    public int iconRes = 2131296739;
    public final I_2 pointsView;

    public StreakViewModel(Application application) {

        super(application);
        Preconditions.checkNotNullParameter(application, "application");

        Boolean false_val = Boolean.FALSE;
        MutableStateFlow mutable1 = StateFlowFactory.create(false_val);

        // refreshing and syncing both start false, and each is exposed read-only through a
        // StateFlowView.
        refreshing = mutable1;
        refreshFlow = new StateFlowView(mutable1);
        MutableStateFlow mutable2 = StateFlowFactory.create(false_val);
        syncing = mutable2;
        syncFlow = new StateFlowView(mutable2);

        // pointsView is the same object as pointsState.
        pointsView = pointsState;

        App appInstance = (App) application;
        UserPreferencesRepository repo = appInstance.userRepository;
        Preconditions.checkNotNullExpressionValue(repo, "dataStore(...)");
        this.dataStore = repo;
        // The manager comes from App.syncManager and must be non-null.
        StreakManager streakManager2 = appInstance.syncManager;
        Preconditions.checkNotNullExpressionValue(streakManager2, "streakManager(...)");
        this.streakManager = streakManager2;
    }

    /**
     * Only sets refreshing to true; nothing in this class sets it back.
     */
    public final void triggerRefresh() {
        Boolean true_val = Boolean.TRUE;
        MutableStateFlow mutable = this.refreshing;
        mutable.getClass();
        mutable.set(null, true_val);
    }

}

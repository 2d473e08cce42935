package app.aijob;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.preferences.PreferencesCallbackCoroutine;
import app.preferences.UserPreferencesRepository;

import java.util.concurrent.CompletableFuture;

import checks.Preconditions;

import com.welrator.boysskins.App;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

import kotlin.jvm.internal.Intrinsics;

import flows.StateFlowFactory;
import flows.StateFlowView;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import streak.StreakManager;

/**
 * Holds points, refresh and sync flags, and an error stream for the streak screen.
 */
public final class StreakViewModel extends AndroidViewModel {
    public final StreakManager streakManager;
    public final UserPreferencesRepository dataStore;
    /**
     * pointsChannel and errorChannel use the same channel arguments.
     */
    public final Channel<Boolean> pointsChannel = ChannelKt.Channel(-2, BufferOverflow.SUSPEND, null);
    public final Flow<Boolean> pointsFlow = FlowKt.receiveAsFlow(pointsChannel);
    public final MutableLiveData<Integer> pointsState = new MutableLiveData<>(0);

    public final MutableStateFlow<Boolean> refreshing;
    public final StateFlowView<Boolean> refreshFlow;

    public final MutableStateFlow<Boolean> syncing;
    public final StateFlowView<Boolean> syncFlow;


    public final MutableLiveData<Object> loadingState = new MutableLiveData<>();

    public final Channel<Object> errorChannel = ChannelKt.Channel(-2, BufferOverflow.SUSPEND, null);

    public final Flow<Object> errorFlow = FlowKt.receiveAsFlow(errorChannel);
    public int iconRes = 2131296739;
    public final MutableLiveData<Integer> pointsView;
    /** The same objects, under the names the main screen (UiActivity) reads them by. */
    public final StreakManager appRepository;
    /**
     * A request to start the feeds over (the main screen's onResume raises it), which refresh()
     * answers. The streak item's request is refreshing, the AI studio's (UiActivityJob kind 4).
     */
    public final MutableStateFlow<Boolean> refreshRequested;
    public final MutableLiveData<Object> appConfig = loadingState;
    public final MutableLiveData<Integer> currentPage;

    /**
     * Whether the main screen shows its bottom navigation; fragments read it through NavBarHost.
     */
    public final MutableLiveData<Boolean> navBarVisible = new MutableLiveData<>(Boolean.TRUE);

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
        currentPage = new MutableLiveData<>(0);
        refreshRequested = StateFlowFactory.create(false_val);

        App appInstance = (App) application;
        UserPreferencesRepository repo = appInstance.userRepository;
        Preconditions.checkNotNullExpressionValue(repo, "dataStore(...)");
        this.dataStore = repo;
        // The manager comes from App.syncManager and must be non-null.
        StreakManager streakManager2 = appInstance.syncManager;
        Preconditions.checkNotNullExpressionValue(streakManager2, "streakManager(...)");
        this.streakManager = streakManager2;
        this.appRepository = streakManager2;

        // The stored preferences are the app config the main screen waits for before its ad work;
        // loadingState holds them once read.
        CompletableFuture<Object> config = new CompletableFuture<>();
        BuildersKt.launch(repo.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PreferencesCallbackCoroutine(repo, config, 0));
        config.thenAccept(loadingState::postValue);
    }

    /**
     * Only sets refreshing to true; the main screen's studio opener sets it back (ViewModelResetLambda
     * kind 1).
     */
    public final void triggerRefresh() {
        Boolean true_val = Boolean.TRUE;
        MutableStateFlow<Boolean> mutable = this.refreshing;
        mutable.getClass();
        mutable.setValue(true_val);
    }

    /**
     * Answers a refresh request: the request is cleared first, then TRUE goes to pointsChannel,
     * so its collectors already see it off.
     */
    public final void refresh() {
        refreshRequested.setValue(Boolean.FALSE);
        pointsChannel.offer(Boolean.TRUE);
    }

}

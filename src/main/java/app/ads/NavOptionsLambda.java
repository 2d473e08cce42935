/*
 * Bundles four UiActivity callbacks behind Kotlin's Function1, with a kind code choosing which
 * runs on invoke. Kind 0 is a NavOptionsBuilder block for top-level navigation: single top, state
 * restored, and the back stack popped to the graph's start destination while saving state. Kinds 1
 * and 2 take a Boolean and rebuild the options menu. Any other kind, on a true Boolean, starts ad
 * work according to the current ConsentState. Every call returns Unit.
 */
package app.ads;

import com.welrator.boysskins.ui.UiActivity;

import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;
import app.aijob.StreakViewModel;
import app.requests.ConsentState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NavOptionsLambda implements Function1<Object, Object> {
    public final UiActivity activity;
    /**
     * Decides the argument type as well as the branch: a NavOptionsBuilder for kind 0, a Boolean
     * for the rest.
     */
    public final int kind;

    public NavOptionsLambda(UiActivity uiActivity, int kind) {
        this.kind = kind;
        this.activity = uiActivity;
    }

    @Override
    public final Object invoke(Object argument) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        UiActivity uiActivity = this.activity;
        switch (kind) {
            case 0: {
                NavOptionsBuilder navOptions = (NavOptionsBuilder) argument;
                int flag = UiActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(navOptions, "$this$navOptions");
                // Single top keeps a destination already on top from being stacked again, and
                // restore state brings back what was saved when it was popped.
                navOptions.setLaunchSingleTop(true);
                navOptions.setRestoreState(true);
                NavGraph.Companion graphFlag = NavGraph.Companion;
                NavController navController = uiActivity.navController;
                // A null navController throws UninitializedPropertyAccessException.
                if (navController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                // The start destination is read from the controller's current graph on every call.
                int startDestination = NavGraph.Companion.findStartDestination(navController.getGraph()).getId();
                PopUpToBuilder popUpTo = new PopUpToBuilder();
                int flagAgain = UiActivity.DEFAULT_FLAG;
                // saveState is copied into the popUpTo options, so it is always true here.
                popUpTo.setSaveState(true);
                // Popping to the start destination before each navigation keeps the back stack
                // from growing as the user switches between top-level destinations.
                navOptions.popUpTo(startDestination, options -> { options.setSaveState(popUpTo.getSaveState()); return Unit.INSTANCE; });
                return unit;
            }
            case 1: {
                // Any value, including null, just rebuilds the options menu.
                Boolean value = (Boolean) argument;
                int flag = UiActivity.DEFAULT_FLAG;
                uiActivity.invalidateOptionsMenu();
                return unit;
            }
            case 2: {
                Boolean value = (Boolean) argument;
                int flag = UiActivity.DEFAULT_FLAG;
                uiActivity.invalidateOptionsMenu();
                return unit;
            }
            default: {
                Boolean value = (Boolean) argument;
                int flag = UiActivity.DEFAULT_FLAG;
                // Only Boolean.TRUE passes; false and null do nothing.
                if (Intrinsics.areEqual(value, Boolean.TRUE)) {
                    // activityViewModel must be set, or this throws
                    // UninitializedPropertyAccessException.
                    StreakViewModel streakViewModel = uiActivity.activityViewModel;
                    if (streakViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activityViewModel");
                        throw null;
                    }
                    // Nothing starts until the view model's loading state holds a value.
                    if (streakViewModel.loadingState.getValue() != null) {
                        // Ordinals 1 and 2 both call initializeAdsIfNeeded, 3 calls
                        // loadInterstitialIfReady, and any other ordinal does nothing.
                        int ordinal = ConsentState.current().ordinal();
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal == 3) {
                                    uiActivity.loadInterstitialIfReady();
                                }
                            } else {
                                uiActivity.initializeAdsIfNeeded();
                            }
                        } else {
                            uiActivity.initializeAdsIfNeeded();
                        }
                    }
                }
                return unit;
            }
        }
    }
}

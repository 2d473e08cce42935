package app.ads;

import com.google.android.gms.internal.measurement.I1_2;
import com.welrator.boysskins.ui.UiActivity;

import C8.z_2;
import app.aijob.StreakViewModel;
import app.requests.ConsentState;
import k2.A_2;
import k2.L_2;
import k2.x_2;

/**
 * Navigation callback whose kind chooses the behavior. Every kind returns unit.
 */
public final class NavOptionsLambda implements Q8.c_2 {
    public final UiActivity activity;
    public final int kind;

    public NavOptionsLambda(UiActivity uiActivity, int kind) {
        this.kind = kind;
        this.activity = uiActivity;
    }

    @Override
    public final Object invoke(Object argument) {
        int kind = this.kind;
        z_2 unit = z_2.a;
        UiActivity uiActivity = this.activity;
        switch (kind) {
            case 0: {
                A_2 navOptions = (A_2) argument;
                int flag = UiActivity.DEFAULT_FLAG;
                R8.k.e(navOptions, "$this$navOptions");
                navOptions.b = true;
                navOptions.c = true;
                int graphFlag = k2.v_2.h;
                x_2 navController = uiActivity.navController;
                // A null navController throws through R8.k.l.
                if (navController == null) {
                    R8.k.l("navController");
                    throw null;
                }
                // d is read from the controller's current graph on every call, not cached.
                navOptions.d = I1_2.j(navController.b.g()).b.a;
                L_2 popUpTo = new L_2();
                int flagAgain = UiActivity.DEFAULT_FLAG;
                // popUpTo.a is copied into e, so e is always true here.
                popUpTo.a = true;
                navOptions.e = popUpTo.a;
                return unit;
            }
            case 1: {
                // The Boolean is ignored; any emission rebuilds the options menu.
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
                // Runs only for TRUE, and only once loadingState holds a value. Consent ordinal 1
                // or 2 initializes ads and 3 loads the interstitial; any other ordinal does
                // nothing.
                if (R8.k.a(value, Boolean.TRUE)) {
                    StreakViewModel streakViewModel = uiActivity.activityViewModel;
                    if (streakViewModel == null) {
                        R8.k.l("activityViewModel");
                        throw null;
                    }
                    if (streakViewModel.loadingState.d() != null) {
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

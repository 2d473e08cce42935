package app.ads;

import com.welrator.boysskins.ui.UiActivity;

import C8.z_2;
import app.aijob.StreakViewModel;

/**
 * Resets a view-model flag to false, with kind choosing which one. Every kind throws if
 * activityViewModel is not yet set.
 */
public final class ViewModelResetLambda implements Q8.a_2 {
    public final UiActivity activity;
    public final int kind;

    public ViewModelResetLambda(UiActivity uiActivity, int kind) {
        this.kind = kind;
        this.activity = uiActivity;
    }

    @Override
    public final Object invoke() {
        z_2 unit = z_2.a;
        UiActivity uiActivity = this.activity;
        switch (this.kind) {
            case 0: {
                StreakViewModel streakViewModel = uiActivity.activityViewModel;
                if (streakViewModel == null) {
                    R8.k.l("activityViewModel");
                    throw null;
                }
                // refreshing is cleared before pointsChannel gets TRUE, so channel observers
                // already see refreshing off.
                streakViewModel.refreshing.j(null, Boolean.FALSE);
                StreakViewModel streakViewModel2 = uiActivity.activityViewModel;
                if (streakViewModel2 == null) {
                    R8.k.l("activityViewModel");
                    throw null;
                }
                streakViewModel2.pointsChannel.h(Boolean.TRUE);
                break;
            }
            case 1: {
                StreakViewModel streakViewModel3 = uiActivity.activityViewModel;
                if (streakViewModel3 == null) {
                    R8.k.l("activityViewModel");
                    throw null;
                }
                streakViewModel3.refreshing.j(null, Boolean.FALSE);
                break;
            }
            case 2: {
                StreakViewModel streakViewModel4 = uiActivity.activityViewModel;
                if (streakViewModel4 == null) {
                    R8.k.l("activityViewModel");
                    throw null;
                }
                streakViewModel4.syncing.j(null, Boolean.FALSE);
                // The permission request comes after syncing is cleared, and it receives null.
                uiActivity.requestNotificationPermission(null);
                break;
            }
            default: {
                StreakViewModel streakViewModel5 = uiActivity.activityViewModel;
                if (streakViewModel5 == null) {
                    R8.k.l("activityViewModel");
                    throw null;
                }
                streakViewModel5.syncing.j(null, Boolean.FALSE);
                break;
            }
        }
        return unit;
    }
}

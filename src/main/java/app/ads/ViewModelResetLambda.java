/*
 * Clears one of the activity view model's refreshing or syncing states when run, with a kind code
 * picking which. Kinds 0 and 1 set refreshing to false, and kind 0 then offers true on
 * pointsChannel. Kind 2 and every higher kind set syncing to false, and kind 2 then requests the
 * notification permission. Each branch reads activityViewModel again and throws
 * UninitializedPropertyAccessException while it is unset, and invoke always returns Unit.
 */
package app.ads;

import com.welrator.boysskins.ui.UiActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.aijob.StreakViewModel;

public final class ViewModelResetLambda implements kotlin.jvm.functions.Function0<Object> {
    public final UiActivity activity;
    public final int kind;

    public ViewModelResetLambda(UiActivity uiActivity, int kind) {
        this.kind = kind;
        this.activity = uiActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        UiActivity uiActivity = this.activity;
        switch (this.kind) {
            case 0: {
                StreakViewModel streakViewModel = uiActivity.activityViewModel;
                if (streakViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activityViewModel");
                    throw null;
                }
                // refreshing is cleared first; only after that is true offered on pointsChannel.
                streakViewModel.refreshing.setValue(Boolean.FALSE);
                // Read again rather than reused, so the unset check runs a second time before the
                // offer.
                StreakViewModel streakViewModel2 = uiActivity.activityViewModel;
                if (streakViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activityViewModel");
                    throw null;
                }
                streakViewModel2.pointsChannel.offer(Boolean.TRUE);
                break;
            }
            case 1: {
                StreakViewModel streakViewModel3 = uiActivity.activityViewModel;
                if (streakViewModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activityViewModel");
                    throw null;
                }
                streakViewModel3.refreshing.setValue(Boolean.FALSE);
                break;
            }
            case 2: {
                StreakViewModel streakViewModel4 = uiActivity.activityViewModel;
                if (streakViewModel4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activityViewModel");
                    throw null;
                }
                streakViewModel4.syncing.setValue(Boolean.FALSE);
                // The request happens only after syncing has been cleared and is passed null.
                uiActivity.requestNotificationPermission(null);
                break;
            }
            // Every kind from 3 up lands here.
            default: {
                StreakViewModel streakViewModel5 = uiActivity.activityViewModel;
                if (streakViewModel5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activityViewModel");
                    throw null;
                }
                streakViewModel5.syncing.setValue(Boolean.FALSE);
                break;
            }
        }
        return unit;
    }
}

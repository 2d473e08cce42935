/*
 * Shows the activity's navSpinner on three destinations and hides it on every other, rechecked
 * each time the NavController changes destination.
 */
package app.ads;

import android.os.Bundle;
import android.view.View;

import com.welrator.boysskins.R;
import com.welrator.boysskins.ui.UiActivity;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import kotlin.jvm.internal.Intrinsics;

public final class NavSpinnerListener implements NavController.OnDestinationChangedListener {
    public final UiActivity activity;

    public NavSpinnerListener(UiActivity uiActivity) {
        this.activity = uiActivity;
    }

    @Override
    public final void onDestinationChanged(NavController navController, NavDestination destination, Bundle arguments) {
        int flag = UiActivity.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(destination, "destination");
        int destinationId = destination.getId();
        // The spinner is only shown on these destinations.
        boolean showSpinner = true;
        if (destinationId != R.id.databaseFragment && destinationId != R.id.aiJobPickerFragment && destinationId != 2131296744) {
            showSpinner = false;
        }
        View view = this.activity.navSpinner;
        // navSpinner must be set before the first destination change, or this throws
        // UninitializedPropertyAccessException.
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navSpinner");
            throw null;
        }
        // 0 is View.VISIBLE and 8 is View.GONE, so elsewhere the spinner also gives up its layout
        // space.
        view.setVisibility(showSpinner ? 0 : 8);
    }
}

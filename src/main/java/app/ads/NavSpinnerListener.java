package app.ads;

import android.os.Bundle;
import android.view.View;

import com.welrator.boysskins.R;
import com.welrator.boysskins.ui.UiActivity;

import k2.u_2;
import k2.x_2;

/**
 * Shows navSpinner only on three destinations.
 */
public final class NavSpinnerListener implements k2.m_2 {
    public final UiActivity activity;

    public NavSpinnerListener(UiActivity uiActivity) {
        this.activity = uiActivity;
    }

    @Override
    public final void a(x_2 navController, u_2 destination, Bundle arguments) {
        int flag = UiActivity.DEFAULT_FLAG;
        R8.k.e(destination, "destination");
        int destinationId = destination.b.a;
        // The spinner is only shown on these destinations.
        boolean showSpinner = true;
        if (destinationId != R.id.databaseFragment && destinationId != R.id.aiJobPickerFragment && destinationId != 2131296744) {
            showSpinner = false;
        }
        // navSpinner must be set before the first destination change, or this throws.
        View view = this.activity.navSpinner;
        if (view == null) {
            R8.k.l("navSpinner");
            throw null;
        }
        // 0 is VISIBLE and 8 is GONE, so a hidden spinner takes no layout space.
        view.setVisibility(showSpinner ? 0 : 8);
    }
}

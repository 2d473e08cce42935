package app.skins2;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.welrator.boysskins.App;

/**
 * Mode 0 is the open-form button. Any other mode calls e0(false, false).
 */
public final class DemoClickListener implements View.OnClickListener {
    public final int mode;
    public final DemoDialog dialog;

    public DemoClickListener(DemoDialog demoDialog, int mode) {
        this.mode = mode;
        this.dialog = demoDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // While formEnabled is false, a toast is shown instead. The previous toast is
                // cancelled first so repeated taps do not queue toasts.
                if (App.appState.formEnabled) {
                    DemoDialog demoDialog = this.dialog;
                    // The "openForm" result is sent only when both checks pass. The dialog closes
                    // through d0() either way.
                    if (!demoDialog.A() || demoDialog.u().N()) {
                        demoDialog.d0();
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("openForm", true);
                    demoDialog.u().Z(bundle, "DemoDialog");
                    demoDialog.d0();
                    return;
                }
                DemoDialog demoDialog2 = this.dialog;
                Toast toast = demoDialog2.toast;
                if (toast != null) {
                    toast.cancel();
                }
                Toast newToast = Toast.makeText(demoDialog2.s(), demoDialog2.w(2131952026), 0);
                demoDialog2.toast = newToast;
                newToast.show();
                return;
            default:
                this.dialog.e0(false, false);
                return;
        }
    }
}

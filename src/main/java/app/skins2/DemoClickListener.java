package app.skins2;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.welrator.boysskins.App;

/**
 * Mode 0 is the open-form button. Any other mode dismisses the dialog.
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
                // While offline, a toast is shown instead. The previous toast is
                // cancelled first so repeated taps do not queue toasts.
                if (App.appState.isConnected) {
                    DemoDialog demoDialog = this.dialog;
                    // The "openForm" result is sent only when both checks pass. The dialog closes
                    // through dismiss() either way.
                    if (!demoDialog.isAdded() || demoDialog.getParentFragmentManager().isStateSaved()) {
                        demoDialog.dismiss();
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("openForm", true);
                    demoDialog.getParentFragmentManager().setFragmentResult("DemoDialog", bundle);
                    demoDialog.dismiss();
                    return;
                }
                DemoDialog demoDialog2 = this.dialog;
                Toast toast = demoDialog2.toast;
                if (toast != null) {
                    toast.cancel();
                }
                Toast newToast = Toast.makeText(demoDialog2.getContext(), demoDialog2.getString(2131952026), 0);
                demoDialog2.toast = newToast;
                newToast.show();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}

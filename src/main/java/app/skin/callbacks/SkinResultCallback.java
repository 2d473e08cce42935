/*
 * Receives results for the single-skin screen. Mode 0 handles the storage permission request, and
 * other modes handle the return from the full-screen renderer activity. The fragment-result method
 * stores the web id sent back after an upload and refreshes the skin.
 */
package app.skin.callbacks;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.host.DialogResultListener;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import skinview.SkinRenderer;

import com.welrator.boysskins.activity_skin.SingleSkinActivity;

import androidx.core.app.ActivityCompat;

public final class SkinResultCallback implements ActivityResultCallback, DialogResultListener {

    public final int mode;

    public final SingleSkinActivity activity;

    public SkinResultCallback(SingleSkinActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object o) {
        switch (mode) {
            case 0:/* storage permission callback */
                boolean granted = (boolean) o;
                SingleSkinActivity ctx = activity;
                if (granted) {// user granted WRITE_EXTERNAL_STORAGE permission
                    // A grant replays the download button click, so SkinClickListener runs its
                    // save branch again and now passes the permission check.
                    ctx.downloadButton.callOnClick();
                } else {
                    final boolean show_dialog = ActivityCompat.shouldShowRequestPermissionRationale(ctx,
                            WRITE_EXTERNAL_STORAGE);
                    // After a denial, a false rationale result means the system will not prompt
                    // again, so the explanatory dialog is shown instead. The tag lookup keeps
                    // repeated denials from stacking a second copy.
                    if (!show_dialog) {
                        if (ctx.getSupportFragmentManager()
                                .findFragmentByTag("PermissionsDialog") == null) {
                            final ConfirmDialogFragment dialog = new ConfirmDialogFragment();
                            dialog.show(ctx.getSupportFragmentManager(), "PermissionsDialog");
                        }
                    }
                }
                break;
            default:/* result of the edit activity */
                ActivityResult result = (ActivityResult) o;
                SingleSkinActivity ctx2 = activity;
                // isResumed is restored whatever the result code, undoing the clear made before
                // launch in SkinActionListener.
                ctx2.isResumed = true;
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null) {
                        // edit activity has finished with OK result
                        final float x = data.getFloatExtra("xVal", 0.0f);
                        final float y = data.getFloatExtra("yVal", 0.0f);
                        final float[] newMatrix = data.getFloatArrayExtra("rotMatrix");
                        ctx2.glView.setXrot(x);
                        ctx2.glView.setYrot(y);
                        ctx2.renderer.rotMatrix = newMatrix;
                        // The binding flag is re-synced from the static autoRotation value after
                        // the renderer activity returns.
                        ctx2.binding.setStateFlag(SkinRenderer.autoRotation);
                    }
                }
        }
    }

    @Override
    public void onFragmentResult(String str, Bundle bundle) {
        // store the skin ID received after upload
        final int uploadedSkinId = bundle.getInt("uploadedSkinId");
        final SingleSkinActivity ctx = activity;
        ctx.skinItem.setWebId(uploadedSkinId);
        ctx.viewModel.refreshSkin(ctx.skinItem);
    }
}

/*
 * Routes clicks on the single-skin screen through one listener class, with mode choosing the
 * action: flip a renderer flag, open the save sheet (after a storage permission check on older
 * Android), spin the model back to its default rotation, share, or toggle auto-rotation. Each
 * branch reads and writes fields of the hosting SingleSkinActivity and static flags on
 * SkinRenderer. Instances must therefore be built with the activity that owns the views.
 */
package app.skin.callbacks;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import app.binding.DetailBindingBase;

import app.skins2.SaveSkinDialog;

import app.host.AppDialog;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.welrator.boysskins.R;
import com.welrator.boysskins.activity_skin.SingleSkinActivity;

import app.requests.ConsentState;

import model.SkinItem;

import app.skins.ui.SaveSkinDialogFragment;
import app.skins.ui.UploadRulesDialog;

import app.ads2.AdSettings;

import skinview.SkinRenderer;
import app.viewer.ViewerState;

import androidx.core.content.ContextCompat;

public final class SkinClickListener implements View.OnClickListener {

    public final int mode;
    
    public final SingleSkinActivity activity;

    public SkinClickListener(SingleSkinActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                SingleSkinActivity ctx = activity;
                // The getClass() result is discarded; the call only dereferences renderer, so a
                // null renderer throws before the static flag changes.
                ctx.renderer.getClass();
                // toggleState is static, so the flip is seen by every SkinRenderer, not only this
                // activity's one.
                SkinRenderer.toggleState = !SkinRenderer.toggleState;
                break;
            case 1:/* DOWNLOAD BUTTON CLICK LISTENER */
                SingleSkinActivity ctx2 = activity;
                // up to API 29 the storage permission is required before saving
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                    final Context appContext = ctx2.getApplicationContext();
                    // A null application context is handled like a refused permission. The break
                    // skips the save sheet, so saving waits for the permission result.
                    if (appContext == null || ContextCompat.checkSelfPermission(
                            appContext, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ctx2.shareLauncher.launch(WRITE_EXTERNAL_STORAGE);
                        break;
                    }
                }
                // The sheet receives the skin under "skinItem" and is shown with the tag
                // BottomDialogSaveSkin, the same string SkinDialogResultCallback mode 0 matches.
                ctx2.clearAdView(true);
                Bundle args = new Bundle();
                args.putParcelable("skinItem", ctx2.skinItem);
                SaveSkinDialogFragment dialog = new SaveSkinDialogFragment();
                dialog.setArguments(args);
                dialog.show(ctx2.getSupportFragmentManager(), "BottomDialogSaveSkin");
                break;
            case 2:/* RESET THE VIEW */
                SingleSkinActivity ctx3 = activity;
                // Without a loaded bitmap, the reset does nothing.
                if (ctx3.skinBitmap != null) {
                    ctx3.clearAdView(true);
                    final int orientation = ctx3.getResources().getConfiguration().orientation;
                    ctx3.renderer.getClass();
                    // computeRotation gives the default angle for the current orientation. The end
                    // listener is set before the start angle and duration, and the duration is
                    // that angle plus 2000, so a default of 30 gives 2030. The listener is
                    // SkinActionListener mode 1, whose action launches the full-screen renderer.
                    float def = SkinRenderer.computeRotation(orientation, true);
                    ctx3.renderer.spinEndListener = new SkinActionListener(ctx3, 1);
                    ctx3.renderer.spinStartAngle = def;
                    ctx3.renderer.spinDuration = def + 2000.0f;
                }
                break;
            case 3:
                /* SHARE */
                SingleSkinActivity ctx5 = activity;
                // Sharing is refused with a short toast (duration 0 is LENGTH_SHORT) unless
                // adsDisabled is set. personalizedAds then picks between the non-cancelable share
                // dialog and the cancelable upload rules dialog.
                if (!AdSettings.adsDisabled) {
                    Toast.makeText(ctx5.getApplicationContext(), ctx5.getString(R.string.anti_abuse), 0)
                            .show();
                } else if (ConsentState.personalizedAds) {
                    final SkinItem skinItem = ctx5.skinItem;
                    final Bundle arg = new Bundle();
                    arg.putParcelable("skinItem", skinItem);
                    final SaveSkinDialog saveSkinDialog = new SaveSkinDialog();
                    saveSkinDialog.setArguments(arg);
                    saveSkinDialog.setCancelable(false);
                    saveSkinDialog.show(ctx5.getSupportFragmentManager(), "ShareSkinDialog");
                } else {
                    final AppDialog uploadRulesDialog = new UploadRulesDialog();
                    uploadRulesDialog.setCancelable(true);
                    uploadRulesDialog.show(ctx5.getSupportFragmentManager(), "UploadRulesDialog");
                }
                break;
            default:
                SingleSkinActivity ctx8 = activity;
                ctx8.renderer.getClass();
                // If auto-rotation was off, the assignment expression sets
                // ViewerState.stateRequested to true and yields true, which turns rotation on. If
                // it was on, newFlag is false and stateRequested is left unchanged.
                boolean newFlag = !SkinRenderer.autoRotation ? ViewerState.stateRequested = true : false;
                SkinRenderer.autoRotation = newFlag;
                DetailBindingBase binding = ctx8.binding;
                ctx8.renderer.getClass();
                // The binding reads the static field after the write, so the shown flag matches
                // the new value.
                binding.setStateFlag(SkinRenderer.autoRotation);
                break;
        }
    }
}

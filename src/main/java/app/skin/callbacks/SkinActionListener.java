/*
 * One object that serves two roles on the single-skin screen, with the mode field choosing what
 * the viewer action does. Mode 0 clears the view model's busy flag, and any other mode opens
 * SkinViewGLActivity with the current skin and rotation. As a pull-to-refresh listener it
 * re-fetches the skin through the view model, but only when the skin has a web id and the app
 * reports a connection.
 */
package app.skin.callbacks;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.viewer.ViewerListener;

import android.content.Intent;
import android.widget.Toast;

import com.welrator.boysskins.R;
import com.welrator.boysskins.activity_skin.SingleSkinActivity;
import com.welrator.boysskins.skinrenderer.SkinViewGLActivity;

public final class SkinActionListener implements ViewerListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Used only by onViewerAction; SkinClickListener builds this class with 1 as the renderer's
     * spin-end listener, which takes the launch branch.
     */
    public final int mode;

    public final SingleSkinActivity activity;

    public SkinActionListener(SingleSkinActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onViewerAction() {
        switch (mode) {
            case 0:
                activity.viewModel.busy = false;
                break;
            default:
                // launch SkinViewGLActivity with the current skin and rotation:
                SingleSkinActivity ctx = activity;
                // busy is set and isResumed cleared before launching; SkinResultCallback's
                // activity-result branch sets isResumed back to true when the launched activity
                // returns.
                ctx.viewModel.busy = true;
                ctx.isResumed = false;
                final Intent editActivityIntent = new Intent(ctx, SkinViewGLActivity.class);
                editActivityIntent.putExtra("model", ctx.skinItem.getModel());
                editActivityIntent.putExtra("path", ctx.skinItem.getImgModel());
                editActivityIntent.putExtra("fileName", ctx.skinItem.getFileName());
                // The angles and matrix go out under xRot, yRot and rotMatrix; SkinResultCallback
                // reads xVal, yVal and rotMatrix from the returned intent.
                editActivityIntent.putExtra("xRot", ctx.glView.getXrot());
                editActivityIntent.putExtra("yRot", ctx.glView.getYrot());
                editActivityIntent.putExtra("rotMatrix", ctx.renderer.rotMatrix);
                ctx.editLauncher.launch(editActivityIntent);
                ctx.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        }
    }

    @Override
    public void onRefresh() {
        final SingleSkinActivity ctx = activity;
        // A web id of 0 ends the refresh at once with no request, so the spinner has to be stopped
        // here.
        if (ctx.skinItem.getWebIdInt() == 0) {
            ctx.swipeRefresh.setRefreshing(false);
            return;
        }
        if (com.welrator.boysskins.App.appState.isConnected) {
            ctx.viewModel.refreshSkin(ctx.skinItem);
        } else {
            ctx.swipeRefresh.setRefreshing(false);
            // Cancelling the earlier toast before replacing it means repeated pulls while offline
            // show one message instead of queuing several.
            if (ctx.toast != null) {
                ctx.toast.cancel();
            }
            ctx.toast = Toast.makeText(ctx.getApplicationContext(), R.string.no_internet_access, Toast.LENGTH_SHORT);
            ctx.toast.show();
        }
    }
}

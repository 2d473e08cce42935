package skinview;

import android.view.View;

import com.welrator.boysskins.R;
import com.welrator.boysskins.skinrenderer.SkinViewGLActivity;

import app.viewer.ViewerState;

/**
 * The buttons of the full-screen skin viewer, by kind: 0 the model title switches the arms
 * between Alex (slim) and Steve, 1 switches the turning by itself on or off, 2 goes back with the
 * rotation, 3 turns the skin back to the front.
 */
public final class ClickListener implements View.OnClickListener {
    public final SkinViewGLActivity activity;
    public final int kind;

    public ClickListener(SkinViewGLActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        SkinViewGLActivity a = activity;
        switch (kind) {
            case 0:
                a.isAlex = !a.isAlex;
                a.titleText.setText(a.getString(a.isAlex ? R.string.alex : R.string.steve));
                if (a.bitmap != null) a.renderer.updateModel(a.bitmap, a.isAlex, false);
                break;
            case 1:
                // Switching it on restarts the renderer's clock, as on the detail screen.
                if (!SkinRenderer.autoRotation) ViewerState.stateRequested = true;
                SkinRenderer.autoRotation = !SkinRenderer.autoRotation;
                a.binding.setFavorite(SkinRenderer.autoRotation);
                break;
            case 2:
                a.returnResult();
                a.finish();
                a.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                break;
            default:
                a.glSurfaceView.setXrot(0.0f);
                a.glSurfaceView.setYrot(0.0f);
                SkinRenderer.resetRotation = true;
        }
    }
}

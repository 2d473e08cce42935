package skinview;

import androidx.activity.OnBackPressedCallback;

import com.welrator.boysskins.R;
import com.welrator.boysskins.skinrenderer.SkinViewGLActivity;

/**
 * Back on the full-screen skin viewer (kind 0): the rotation goes back to the screen that opened
 * it, and the viewer fades out.
 */
public final class BackCallback extends OnBackPressedCallback {
    public final int kind;
    public final SkinViewGLActivity activity;

    public BackCallback(int kind, SkinViewGLActivity activity) {
        super(true);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        activity.returnResult();
        activity.finish();
        activity.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
    }
}

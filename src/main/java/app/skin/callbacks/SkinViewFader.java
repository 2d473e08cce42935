/*
 * Shows or hides the activity's ad container. Mode 0 makes it visible and fades its alpha from 0
 * to 1 over 250 ms, and other modes set it invisible.
 */
package app.skin.callbacks;

import android.view.View;

import com.welrator.boysskins.activity_skin.SingleSkinActivity;

public final class SkinViewFader implements Runnable {

    public final int mode;

    public final SingleSkinActivity activity;

    public SkinViewFader(SingleSkinActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                activity.adContainer.setVisibility(View.VISIBLE);
                activity.adContainer.setAlpha(0.0f); // fade in operation
                activity.adContainer.animate().alpha(1.0f).setDuration(250).start();
                break;
            default:
                // INVISIBLE keeps the container's layout space, so the surrounding views do not
                // shift.
                activity.adContainer.setVisibility(View.INVISIBLE);// hide operation
        }
    }
}

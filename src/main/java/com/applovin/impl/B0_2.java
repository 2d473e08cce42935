package com.applovin.impl;

import android.view.View;

import com.welrator.boysskins.activity_skin.SingleSkinActivity;

/**
 * An app Runnable the build merged under this name (the package is only where it was placed).
 * Kind 1 takes the native-ad card of the skin detail screen off the screen, keeping its place
 * (INVISIBLE): with fade set it fades out over 250 ms first, else at once.
 */
public final class B0_2 implements Runnable {
    public final int kind;
    public final SingleSkinActivity activity;
    public final boolean fade;

    public B0_2(int kind, SingleSkinActivity activity, boolean fade) {
        this.kind = kind;
        this.activity = activity;
        this.fade = fade;
    }

    @Override
    public void run() {
        View card = activity.adContainer;
        if (fade) {
            card.animate().alpha(0.0f).setDuration(250L)
                    .withEndAction(() -> card.setVisibility(View.INVISIBLE)).start();
        } else {
            card.setVisibility(View.INVISIBLE);
        }
    }
}

package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.AdListener;
import com.welrator.boysskins.activity_search.SearchActivity;

/**
 * The app's banner listener (R8 put it under this name): a screen detaches its banner before each
 * load, and a loaded banner is attached to the screen's banner layout again. kind 1 is the search
 * screen.
 */
public final class Mo extends AdListener {
    public final Object activity;
    public final int kind;

    public Mo(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAdLoaded() {
        switch (kind) {
            case 1: {
                SearchActivity screen = (SearchActivity) activity;
                // The parent check keeps the same view from being added twice.
                if (screen.adView != null && screen.adView.getParent() == null) {
                    screen.bannerLayout.addView(screen.adView);
                }
                return;
            }
            default:
                return;
        }
    }
}

// Plain stand-in for com.google.android.gms.ads.AdView (Google Mobile Ads SDK banner, not served here).
// It never shows a real ad: a load fills the view with a plain grey "Ad" placeholder of the ad size
// and reports onAdLoaded on the main thread. Like the SDK, the ad unit id and the ad size can each be
// set once, and both must be set before loadAd.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public class AdView extends BaseAdView {
    private String adUnitId = "";
    private AdSize adSize;
    private boolean destroyed;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public AdView(Context context) {
        super(context, null, 0);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public AdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public String getAdUnitId() { return adUnitId; }

    public void setAdUnitId(String adUnitId) {
        if (this.adUnitId != null && !this.adUnitId.isEmpty()) {
            throw new IllegalStateException("The ad unit ID can only be set once on AdView.");
        }
        this.adUnitId = adUnitId;
    }

    public AdSize getAdSize() { return adSize; }

    public void setAdSize(AdSize adSize) {
        if (this.adSize != null) {
            throw new IllegalStateException("The ad size can only be set once on AdView.");
        }
        this.adSize = adSize;
    }

    public boolean isLoading() { return false; }

    public void loadAd(AdRequest request) {
        if (adSize == null || adUnitId == null || adUnitId.isEmpty()) {
            throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
        }
        mainHandler.post(() -> {
            if (destroyed) return;
            removeAllViews();
            TextView placeholder = new TextView(getContext());
            placeholder.setText("Ad");
            placeholder.setGravity(Gravity.CENTER);
            placeholder.setTextColor(Color.DKGRAY);
            placeholder.setBackgroundColor(Color.LTGRAY);
            int width = adSize.getWidth() > 0 ? adSize.getWidthInPixels(getContext()) : ViewGroup.LayoutParams.MATCH_PARENT;
            addView(placeholder, new LayoutParams(width, adSize.getHeightInPixels(getContext()), Gravity.CENTER));
            AdListener listener = getAdListener();
            if (listener != null) {
                listener.onAdLoaded();
                listener.onAdImpression();
            }
        });
    }

    public void pause() {}

    public void resume() {}

    public void destroy() {
        destroyed = true;
        mainHandler.removeCallbacksAndMessages(null);
        removeAllViews();
    }
}

// Plain stand-in for the Google Mobile Ads SDK's internal native-ad class (the NativeAd that a load
// hands out; not served here), with the short member names the skin detail screen reads: a() body,
// b() headline, f() advertiser, g() call to action, h() star rating, c the icon (c.c its drawable).
// The stand-in AdLoader never loads a native ad, so no instance is made in the app.
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.google.android.gms.ads.nativead.NativeAd;

public class Dd extends NativeAd {
    /** The icon image; c is its drawable. */
    public static class Icon extends NativeAd.Image {
        public final Object c;

        public Icon(Drawable drawable) {
            this.c = drawable;
        }

        @Override
        public Drawable getDrawable() { return (Drawable) c; }

        @Override
        public Uri getUri() { return null; }

        @Override
        public double getScale() { return 1.0; }
    }

    public final Icon c;
    private final String headline, body, callToAction, advertiser;
    private final Double starRating;

    public Dd(String headline, String body, String callToAction, String advertiser, Double starRating, Icon icon) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.advertiser = advertiser;
        this.starRating = starRating;
        this.c = icon;
    }

    public String a() { return body; }

    public String b() { return headline; }

    public String f() { return advertiser; }

    public String g() { return callToAction; }

    public Double h() { return starRating; }

    @Override
    public String getHeadline() { return headline; }

    @Override
    public String getBody() { return body; }

    @Override
    public String getCallToAction() { return callToAction; }

    @Override
    public Image getIcon() { return c; }

    @Override
    public Double getStarRating() { return starRating; }

    @Override
    public String getAdvertiser() { return advertiser; }

    @Override
    public void destroy() {
    }
}

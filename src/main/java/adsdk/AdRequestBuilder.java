package adsdk;

import com.google.android.gms.ads.AdRequest;

/** The ad SDK's AdRequest.Builder; the int is the tag R8 gave the merged constructor, unused. */
public final class AdRequestBuilder extends AdRequest.Builder {
    public AdRequestBuilder(int tag) {
        super();
    }
}

// Plain stand-in for com.google.android.gms.ads.LoadAdError (Google Mobile Ads SDK, not served here).
// The stand-in ads answer every full-screen load with noFill(), so the app's retry logic runs.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain, AdError cause, ResponseInfo responseInfo) {
        super(code, message, domain, cause);
        this.responseInfo = responseInfo;
    }

    private final ResponseInfo responseInfo;

    public ResponseInfo getResponseInfo() { return responseInfo; }

    /** The answer of every stand-in load: code 3 (AdRequest.ERROR_CODE_NO_FILL). */
    public static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", MobileAds.ERROR_DOMAIN, null, new ResponseInfo());
    }
}

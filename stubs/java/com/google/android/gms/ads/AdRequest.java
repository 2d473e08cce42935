// Plain stand-in for com.google.android.gms.ads.AdRequest (Google Mobile Ads SDK, not served here).
// A request only carries its extras; the stand-in ads never send it anywhere.
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
    public static final int ERROR_CODE_INTERNAL_ERROR = 0;
    public static final int ERROR_CODE_INVALID_REQUEST = 1;
    public static final int ERROR_CODE_NETWORK_ERROR = 2;
    public static final int ERROR_CODE_NO_FILL = 3;

    private final Bundle extras;

    protected AdRequest(Builder builder) {
        this.extras = new Bundle(builder.extras);
    }

    public Bundle getCustomTargeting() { return extras; }

    public static class Builder {
        private final Bundle extras = new Bundle();

        public Builder addCustomTargeting(String key, String value) {
            extras.putString(key, value);
            return this;
        }

        public AdRequest build() { return new AdRequest(this); }
    }
}

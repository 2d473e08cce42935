// Plain stand-in for com.google.android.gms.ads.RequestConfiguration (Google Mobile Ads SDK, not served
// here): global request settings, kept by MobileAds.setRequestConfiguration.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * This stub keeps only test device ids; the SDK's configuration also carries content-rating and
 * child-directed settings.
 */
public class RequestConfiguration {
    private final List<String> testDeviceIds;

    RequestConfiguration(List<String> testDeviceIds) {
        this.testDeviceIds = Collections.unmodifiableList(new ArrayList<>(testDeviceIds));
    }

    public List<String> getTestDeviceIds() { return testDeviceIds; }

    public Builder toBuilder() { return new Builder().setTestDeviceIds(testDeviceIds); }

    public static class Builder {
        private List<String> testDeviceIds = new ArrayList<>();

        public Builder setTestDeviceIds(List<String> ids) {
            testDeviceIds = ids == null ? new ArrayList<>() : new ArrayList<>(ids);
            return this;
        }

        public RequestConfiguration build() { return new RequestConfiguration(testDeviceIds); }
    }
}

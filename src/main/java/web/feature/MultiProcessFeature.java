package web.feature;

import featureflags.ChannelFactory;
import webcompat.WebViewPackages;

public final class MultiProcessFeature extends TypedWebFeature {
    @Override
    public final boolean isAvailable() {
        // Both the base availability and the MULTI_PROCESS channel feature are required before the
        // provider is asked.
        if (!super.isAvailable()) {
            return false;
        }
        if (ChannelFactory.hasFeature("MULTI_PROCESS")) {
            int initToken = WebViewPackages.initToken;
            if (WebFeatures.multiProcess.isAvailable()) {
                return SkinsFragment.provider.getStatics().isMultiProcessEnabled();
            }
            // Throws when WebFeatures.multiProcess is unavailable, even though the channel feature
            // was present.
            throw WebFeatures.unsupported();
        }
        return false;
    }

    public MultiProcessFeature(int index, String featureName, String flagName) {
        super(index, featureName, flagName);
    }
}

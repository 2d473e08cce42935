package web.feature;

import androidx.webkit.internal.WebViewGlueCommunicator;

import java.util.Arrays;
import java.util.HashSet;

/**
 * Computed once when this class first loads, so later changes in the provider are not seen.
 */
public abstract class FeatureRegistryHolder {
    // Feature names reported as supported by the provider.
    public static final HashSet supportedFeatures = new HashSet(Arrays.asList(WebViewGlueCommunicator.getFactory().getWebViewFeatures()));
}

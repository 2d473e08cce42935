/*
 * Reports multi-process mode as available only when the flag is listed, the public WebViewFeature
 * check passes and the WebView's statics say multi-process is enabled.
 */
package web.feature;

import androidx.webkit.WebViewFeature;
import androidx.webkit.internal.WebViewFeatureInternal;
import androidx.webkit.internal.WebViewGlueCommunicator;

public final class MultiProcessFeature extends WebFeature {
    @Override
    public final boolean isAvailable() {
        if (!super.isAvailable()) {
            return false;
        }
        if (WebViewFeature.isFeatureSupported("MULTI_PROCESS")) {
            if (WebViewFeatureInternal.MULTI_PROCESS.isSupportedByWebView()) {
                return WebViewGlueCommunicator.getFactory().getStatics().isMultiProcessEnabled();
            }
            // Reached when the public check passes but the internal feature says the WebView does
            // not support it.
            throw WebViewFeatureInternal.getUnsupportedOperationException();
        }
        return false;
    }

    public MultiProcessFeature(int index, String featureName, String flagName) {
        super(featureName, flagName);
    }

    // A feature of the WebView only: the platform never provides it.
    @Override
    public final boolean isPlatformSupported() {
        return false;
    }
}

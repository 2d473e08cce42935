package web.feature;

import androidx.webkit.internal.ApiFeature;
import androidx.webkit.internal.WebViewFeatureInternal;

/**
 * The WebView features the web code checks (webkit's WebViewFeatureInternal): a feature is
 * available when the installed WebView supports it.
 */
public final class WebFeatures {
    /** Profiles and the profile store (WebViewFeatureInternal.MULTI_PROFILE). */
    public static final Feature profileStore = new Feature(WebViewFeatureInternal.MULTI_PROFILE);

    private WebFeatures() {
    }

    /** The error thrown when a feature is missing. */
    public static UnsupportedOperationException unsupported() {
        return WebViewFeatureInternal.getUnsupportedOperationException();
    }

    /** One feature of the WebView. */
    public static final class Feature {
        private final ApiFeature feature;

        Feature(ApiFeature feature) {
            this.feature = feature;
        }

        public boolean isAvailable() {
            return this.feature.isSupportedByWebView();
        }
    }
}

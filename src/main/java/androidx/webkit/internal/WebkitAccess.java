package androidx.webkit.internal;

import androidx.webkit.Profile;

import org.chromium.support_lib_boundary.ProfileBoundaryInterface;

/**
 * Reaches webkit's package-private ProfileImpl constructor, which the app's profile store
 * (web.feature.ProfileStoreAdapter, a copy of webkit's ProfileStoreImpl) wraps each profile in.
 */
public final class WebkitAccess {
    private WebkitAccess() {
    }

    /** A Profile over the WebView's profile boundary. */
    public static Profile newProfile(ProfileBoundaryInterface profile) {
        return new ProfileImpl(profile);
    }
}

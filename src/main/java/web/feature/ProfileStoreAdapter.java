/*
 * Wraps a WebView ProfileStore boundary object and forwards each call only after checking the
 * profileStore feature at call time. When the feature is unavailable, every method throws the
 * exception from WebFeatures.unsupported() instead of returning. Profile handles returned by the
 * boundary are cast to ProfileBoundaryInterface and turned into Profile objects through
 * WebkitAccess.
 */
package web.feature;

import androidx.webkit.ProfileStore;

import java.lang.reflect.InvocationHandler;
import java.util.List;

import org.chromium.support_lib_boundary.ProfileBoundaryInterface;
import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;

import util.SupportHelpers;
import androidx.webkit.Profile;
import androidx.webkit.internal.WebkitAccess;

public final class ProfileStoreAdapter implements ProfileStore {
    public static ProfileStoreAdapter INSTANCE;
    public final ProfileStoreBoundaryInterface boundary;

    public ProfileStoreAdapter(ProfileStoreBoundaryInterface profileStore) {
        this.boundary = profileStore;
    }

    @Override // androidx.webkit.ProfileStore
    public final List getAllProfileNames() {
        if (WebFeatures.profileStore.isAvailable()) {
            return this.boundary.getAllProfileNames();
        }
        throw WebFeatures.unsupported();
    }

    @Override // androidx.webkit.ProfileStore
    public final Profile getOrCreateProfile(String name) {
        if (WebFeatures.profileStore.isAvailable()) {
            // Unlike getProfile, the boundary result here is cast and wrapped without a null
            // check.
            return WebkitAccess.newProfile((ProfileBoundaryInterface) SupportHelpers.castToBoundary(ProfileBoundaryInterface.class, this.boundary.getOrCreateProfile(name)));
        }
        throw WebFeatures.unsupported();
    }

    @Override // androidx.webkit.ProfileStore
    public final Profile getProfile(String name) {
        if (WebFeatures.profileStore.isAvailable()) {
            InvocationHandler profile = this.boundary.getProfile(name);
            // A null handler means no profile has that name; null is returned and nothing is
            // created.
            if (profile != null) {
                return WebkitAccess.newProfile((ProfileBoundaryInterface) SupportHelpers.castToBoundary(ProfileBoundaryInterface.class, profile));
            }
            return null;
        }
        throw WebFeatures.unsupported();
    }

    @Override // androidx.webkit.ProfileStore
    public final boolean deleteProfile(String name) {
        if (WebFeatures.profileStore.isAvailable()) {
            return this.boundary.deleteProfile(name);
        }
        throw WebFeatures.unsupported();
    }
}

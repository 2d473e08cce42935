/*
 * Base for conditionally supported web features. Each instance joins the static registry when it
 * is constructed, and it counts as supported if the platform supports it or the provider lists its
 * flag name.
 */
package web.feature;

import android.os.Build;

import androidx.webkit.internal.ConditionallySupportedFeature;

import java.util.HashSet;

public abstract class WebFeature implements ConditionallySupportedFeature {
    /**
     * Grows with every constructed WebFeature and is not cleared here.
     */
    public static final HashSet registry = new HashSet();
    public final String featureName;
    public final String flagName;

    public WebFeature(String featureName, String flagName) {
        this.featureName = featureName;
        this.flagName = flagName;
        registry.add(this);
    }

    // Debug builds ("eng"/"userdebug") also accept the flag with a ":dev" suffix.
    public boolean isAvailable() {
        boolean containsFlag = FeatureRegistryHolder.supportedFeatures.contains(this.flagName);
        String buildType = Build.TYPE;
        boolean debugBuild = "eng".equals(buildType) || "userdebug".equals(buildType);
        HashSet hashSet = FeatureRegistryHolder.supportedFeatures;
        if (!containsFlag) {
            // For example, with flag "X" absent but "X:dev" listed, this gives true on a userdebug
            // build and false on a user build.
            return debugBuild && hashSet.contains(this.flagName.concat(":dev"));
        }
        return true;
    }

    public abstract boolean isPlatformSupported();

    @Override
    public String getPublicFeatureName() {
        return featureName;
    }

    @Override
    public boolean isSupported() {
        // The platform check runs first, so isAvailable() is skipped whenever it returns true.
        return isPlatformSupported() || isAvailable();
    }
}

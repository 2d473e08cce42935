/*
 * Reports algorithmic darkening as platform-supported from API 33. Below API 29 it also requires
 * the installed WebView's major version to be at least 105. The WebView package comes from the
 * public API from API 26 and by reflection before that, and a leading major number is parsed from
 * its versionName.
 */
package web.feature;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.webkit.WebView;

import java.lang.reflect.InvocationTargetException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;


public final class AlgorithmicDarkeningFeature extends WebFeature {
    public final Pattern versionPattern;

    public AlgorithmicDarkeningFeature() {
        super("ALGORITHMIC_DARKENING", "ALGORITHMIC_DARKENING");
        // \A anchors the match at the start of the input, so for "104.0.5112.97" find() yields
        // "104".
        this.versionPattern = Pattern.compile("\\A\\d+");
    }

    // Below API 29 the WebView package must report a major version of at least 105.
    @Override
    public final boolean isAvailable() {
        boolean isAvailable = super.isAvailable();
        if (isAvailable) {
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt < 29) {
                PackageInfo packageInfo = null;
                if (sdkInt >= 26) {
                    packageInfo = WebView.getCurrentWebViewPackage();
                } else {
                    try {
                        // Any reflective failure is swallowed, which leaves packageInfo null so
                        // the method returns false.
                        packageInfo = (PackageInfo) Class.forName("android.webkit.WebViewFactory").getMethod("getLoadedPackageInfo").invoke(null);
                    } catch (ClassNotFoundException | IllegalAccessException | InvocationTargetException | NoSuchMethodException unused) {
                    }
                }
                if (packageInfo == null) {
                    return false;
                }
                Matcher matcher = this.versionPattern.matcher(packageInfo.versionName);
                if (matcher.find()) {
                    // For example, "105.0.1" parses to 105 and passes, while "104.9" parses to 104
                    // and fails.
                    return Integer.parseInt(packageInfo.versionName.substring(matcher.start(), matcher.end())) >= 105;
                }
                return false;
            }
        }
        return isAvailable;
    }

    @Override
    public final boolean isPlatformSupported() {
        return Build.VERSION.SDK_INT >= 33;
    }
}

// Plain stand-in for com.onesignal.OneSignal (OneSignal push SDK 4.x, not served here).
// It sends nothing and registers no device: it keeps the SDK's settings (log levels, app id,
// privacy-consent flags) and, like the SDK, stores the user's consent under
// "ONESIGNAL_USER_PROVIDED_CONSENT" in the SharedPreferences file "OneSignal".
package com.onesignal;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public final class OneSignal {
    public enum LOG_LEVEL { NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE }

    public static final String PREFS_ONESIGNAL = "OneSignal";
    public static final String PREFS_USER_PROVIDED_CONSENT = "ONESIGNAL_USER_PROVIDED_CONSENT";

    private static LOG_LEVEL logCatLevel = LOG_LEVEL.WARN;
    private static LOG_LEVEL visualLogLevel = LOG_LEVEL.NONE;
    private static boolean requiresUserPrivacyConsent;
    private static Context appContext;
    private static String appId;
    private static boolean initDone;

    private OneSignal() {}

    /**
     * The visual level is stored but never read in this stub, while the SDK shows on-screen alerts
     * at that level.
     */
    public static void setLogLevel(LOG_LEVEL logCat, LOG_LEVEL visual) {
        logCatLevel = logCat;
        visualLogLevel = visual;
    }

    public static void setRequiresUserPrivacyConsent(boolean required) {
        requiresUserPrivacyConsent = required;
    }

    public static boolean requiresUserPrivacyConsent() {
        return requiresUserPrivacyConsent && !userProvidedPrivacyConsent();
    }

    public static void provideUserConsent(boolean consent) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putBoolean(PREFS_USER_PROVIDED_CONSENT, consent).apply();
        } else {
            pendingConsent = consent;
        }
        tryInit();
    }

    private static Boolean pendingConsent;

    public static boolean userProvidedPrivacyConsent() {
        SharedPreferences prefs = prefs();
        if (prefs == null) return pendingConsent != null && pendingConsent;
        return prefs.getBoolean(PREFS_USER_PROVIDED_CONSENT, false);
    }

    public static void initWithContext(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (pendingConsent != null) {
            prefs().edit().putBoolean(PREFS_USER_PROVIDED_CONSENT, pendingConsent).apply();
            pendingConsent = null;
        }
        tryInit();
    }

    public static void setAppId(String newAppId) {
        appId = newAppId;
        tryInit();
    }

    public static String getAppId() { return appId; }

    /** True once context and app id are set and consent, when required, was given. */
    public static boolean isInitDone() { return initDone; }

    private static void tryInit() {
        if (initDone || appContext == null || appId == null) return;
        if (requiresUserPrivacyConsent && !userProvidedPrivacyConsent()) {
            log(LOG_LEVEL.WARN, "Delaying init: the app requires user privacy consent.");
            return;
        }
        initDone = true;
        log(LOG_LEVEL.INFO, "Stand-in OneSignal initialised for app id " + appId + " (no push).");
    }

    private static SharedPreferences prefs() {
        return appContext == null ? null : appContext.getSharedPreferences(PREFS_ONESIGNAL, Context.MODE_PRIVATE);
    }

    private static void log(LOG_LEVEL level, String message) {
        if (level.compareTo(logCatLevel) <= 0 && logCatLevel != LOG_LEVEL.NONE) {
            Log.println(level == LOG_LEVEL.WARN ? Log.WARN : Log.INFO, "OneSignal", message);
        }
    }
}

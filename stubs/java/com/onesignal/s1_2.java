// Stand-in for the OneSignal SDK's preferences (OneSignalPrefs; not served here): a the preferences
// file name, e reads a string (the stand-in keeps no preferences, so the default).
package com.onesignal;

public final class s1_2 {
    public static final String a = "OneSignal";

    public static String e(String prefsName, String key, String defaultValue) {
        return defaultValue;
    }
}

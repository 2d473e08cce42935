// Stand-in for the Firebase data transport runtime's Logging (not served here), under the name the merged
// dispatcher uses.
package app.logging;

import android.util.Log;

public final class Logging {
    private Logging() {
    }

    public static String getTag(String tag) {
        return "TRuntime." + tag;
    }

    public static void warn(String tag, Object arg, String format) {
        String t = getTag(tag);
        if (Log.isLoggable(t, Log.WARN)) {
            Log.w(t, String.format(format, arg));
        }
    }
}

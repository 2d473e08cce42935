// Plain stand-in for com.github.stkent.amplify.tracking.Settings (Amplify rating library, not served
// here): the store of event counts and times, in the SharedPreferences file "amplify".
package com.github.stkent.amplify.tracking;

import android.content.Context;
import android.content.SharedPreferences;

public class Settings {
    private final SharedPreferences prefs;

    public Settings(Context context) {
        this.prefs = context.getSharedPreferences("amplify", Context.MODE_PRIVATE);
    }

    /** The stored value, or null when the key was never written. */
    public Long readTrackingValue(String key) {
        return prefs.contains(key) ? prefs.getLong(key, 0L) : null;
    }

    /** Written synchronously, so a value written by the crash handler survives the crash. */
    public void writeTrackingValue(String key, long value) {
        prefs.edit().putLong(key, value).commit();
    }
}

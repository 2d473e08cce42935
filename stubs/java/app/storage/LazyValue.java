// Stand-in for Firebase Messaging's SharedPreferencesQueue (Firebase not served here): the fields
// that the merged dispatcher's write-back case reads. Firebase Messaging never runs here, so no
// queue is made.
package app.storage;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

public class LazyValue {
    public final ArrayDeque<String> queue = new ArrayDeque<>();
    public final SharedPreferences preferences;
    public final String key;
    public final String separator;

    public LazyValue(SharedPreferences preferences, String key, String separator) {
        this.preferences = preferences;
        this.key = key;
        this.separator = separator;
    }
}

// Stand-in for firebase-messaging's token Store (not served here), under the name the merged
// dispatcher uses: the preferences the tokens are kept in.
package app.messaging;

import android.content.Context;

public class TokenCache {
    public final Object prefs;

    public TokenCache(Context context) {
        this.prefs = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
    }
}

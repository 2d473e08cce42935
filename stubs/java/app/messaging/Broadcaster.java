// Stand-in for firebase-messaging's FcmBroadcastProcessor (not served here), under the name the
// merged dispatcher uses: hands an intent to the app's receivers.
package app.messaging;

import android.content.Context;
import android.content.Intent;

public class Broadcaster {
    private final Context context;

    public Broadcaster(Context context) {
        this.context = context;
    }

    public void send(Intent intent) {
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
}

// Stand-in for Firebase Messaging's EnhancedIntentService (not served here): a finishes the work
// for an intent.
package V6;

import android.content.Intent;

public interface g_2 {
    void a(Intent intent);
}

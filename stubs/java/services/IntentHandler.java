// Stand-in for Firebase Messaging's EnhancedIntentService (Firebase not served here): the member that
// the merged dispatcher's intent case calls. Firebase Messaging never runs here, so none is made.
package services;

import android.content.Intent;

public interface IntentHandler {
    void handle(Intent intent);
}

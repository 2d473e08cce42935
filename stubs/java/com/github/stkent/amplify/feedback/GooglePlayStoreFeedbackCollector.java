// Plain stand-in for com.github.stkent.amplify.feedback.GooglePlayStoreFeedbackCollector (Amplify
// rating library, not served here): opens the app's store page, market:// first, then the web page.
package com.github.stkent.amplify.feedback;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

public class GooglePlayStoreFeedbackCollector implements IFeedbackCollector {
    private final String packageName;

    /** The store page of the running app. */
    public GooglePlayStoreFeedbackCollector() {
        this(null);
    }

    public GooglePlayStoreFeedbackCollector(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public boolean tryCollectingFeedback(Activity currentActivity) {
        String id = packageName != null ? packageName : currentActivity.getPackageName();
        try {
            currentActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id)));
            return true;
        } catch (ActivityNotFoundException noStore) {
            try {
                currentActivity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + id)));
                return true;
            } catch (ActivityNotFoundException noBrowser) {
                return false;
            }
        }
    }
}

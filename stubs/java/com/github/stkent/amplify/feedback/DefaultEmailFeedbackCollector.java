// Plain stand-in for com.github.stkent.amplify.feedback.DefaultEmailFeedbackCollector (Amplify rating
// library, not served here): opens an e-mail to the recipients with the app and device details.
package com.github.stkent.amplify.feedback;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;

public class DefaultEmailFeedbackCollector implements IFeedbackCollector {
    /** Who receives the feedback; App.kt sets it after the no-argument constructor. */
    public String[] recipients;

    public DefaultEmailFeedbackCollector(String... recipients) {
        this.recipients = recipients;
    }

    public String getSubjectLine(Activity activity) {
        return "Android App Feedback";
    }

    public String getBody(Activity activity) {
        String version = "unknown";
        try {
            PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            version = info.versionName + " (" + info.versionCode + ")";
        } catch (Exception ignored) {
        }
        return "Time Stamp: " + System.currentTimeMillis() + "\n"
                + "App Version: " + version + "\n"
                + "Android Version: " + Build.VERSION.RELEASE + "\n"
                + "Device Manufacturer: " + Build.MANUFACTURER + "\n"
                + "Device Model: " + Build.MODEL + "\n\n"
                + "---------------------\n\n";
    }

    @Override
    public boolean tryCollectingFeedback(Activity currentActivity) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, recipients == null ? new String[0] : recipients);
        intent.putExtra(Intent.EXTRA_SUBJECT, getSubjectLine(currentActivity));
        intent.putExtra(Intent.EXTRA_TEXT, getBody(currentActivity));
        try {
            currentActivity.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}

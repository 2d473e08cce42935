// Stand-in for firebase-messaging's Metadata (not served here): the app's version code.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The app's version code as text; null when the package lookup fails.
 */
public class Metadata {
    private final Context context;

    public Metadata(Context context) {
        this.context = context;
    }

    public String getAppVersionCode() {
        try {
            return Long.toString(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode());
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}

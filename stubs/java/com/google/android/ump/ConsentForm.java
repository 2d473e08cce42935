// Plain stand-in for com.google.android.ump.ConsentForm (User Messaging Platform, not served here).
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {
    void show(Activity activity, OnConsentFormDismissedListener listener);

    interface OnConsentFormDismissedListener {
        /** formError is null when the form was shown and closed normally. */
        void onConsentFormDismissed(FormError formError);
    }
}

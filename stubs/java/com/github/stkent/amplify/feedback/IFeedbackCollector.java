// Plain stand-in for com.github.stkent.amplify.feedback.IFeedbackCollector (Amplify rating library,
// not served here). The real method also takes app/environment/device descriptions; the stand-in
// collectors read what they need from the activity.
package com.github.stkent.amplify.feedback;

import android.app.Activity;

public interface IFeedbackCollector {
    /** Starts collecting feedback; true if it could be started. */
    boolean tryCollectingFeedback(Activity currentActivity);
}

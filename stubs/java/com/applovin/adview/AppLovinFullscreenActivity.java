// Stand-in for AppLovin's full-screen ad activity (SDK not served here): the static lambda body
// that the merged dispatcher calls. No AppLovin ad is ever shown, so it is never started.
package com.applovin.adview;

import android.app.Activity;

public class AppLovinFullscreenActivity extends Activity {
    public static void b(AppLovinFullscreenActivity activity) {
    }
}

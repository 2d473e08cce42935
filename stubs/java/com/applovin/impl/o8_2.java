// Stand-in for an AppLovin SDK internal class (SDK not served here): the static lambda bodies that
// the merged dispatchers call. The SDK is absent, so no instance is made and nothing runs.
package com.applovin.impl;

import android.webkit.WebView;

public class o8_2 {
    public static void b(WebView view, String script, s4 request) {
    }
}

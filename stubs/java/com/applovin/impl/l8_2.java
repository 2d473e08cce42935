// Stand-in for the AppLovin SDK's internal postback helper (not served here): d is the body of its
// network-result lambda, which tells the listener how the postback went. No postback is ever sent.
package com.applovin.impl;

import com.applovin.sdk.AppLovinPostbackListener;

public class l8_2 {
    public static void d(l8_2 helper, AppLovinPostbackListener listener, String url, boolean success, String error, String body) {
        if (listener == null) {
            return;
        }
        if (success) {
            listener.onPostbackSuccess(url);
        } else {
            listener.onPostbackFailure(url, -1);
        }
    }

    public static void a(l8_2 helper, com.applovin.impl.sdk.network.e_2 request, AppLovinPostbackListener listener) {
    }
}

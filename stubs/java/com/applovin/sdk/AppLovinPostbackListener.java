// Stand-in for the AppLovin SDK's postback listener (not served here): the called members only.
package com.applovin.sdk;

public interface AppLovinPostbackListener {
    void onPostbackSuccess(String url);

    void onPostbackFailure(String url, int errorCode);
}

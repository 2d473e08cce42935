// Stand-in for the AppLovin SDK's AppLovinAd (SDK not served here), named as an argument type only;
// no AppLovin ad is ever loaded, so none is made.
package com.applovin.sdk;

public interface AppLovinAd {
}

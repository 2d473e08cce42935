// Stand-in for the AppLovin SDK's AppLovinAdView (SDK not served here), named as an argument type
// only; no AppLovin ad is ever shown, so none is made.
package com.applovin.adview;

public class AppLovinAdView {
}

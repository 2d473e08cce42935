// Stand-in for the AppLovin SDK's AppLovinAdViewDisplayErrorCode (SDK not served here), named as an
// argument type only; no AppLovin ad is ever shown, so no display error is reported.
package com.applovin.adview;

public enum AppLovinAdViewDisplayErrorCode {
}

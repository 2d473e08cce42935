// Stand-in for an AppLovin SDK internal class (SDK not served here), named as an argument type
// only; the SDK is absent, so no instance is made.
package com.applovin.impl.sdk.network;

public class e_2 {
}

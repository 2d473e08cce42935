// Stand-in for the AppLovin SDK's core object (com.applovin.impl.sdk.k, not served here), named as an
// argument type only; the SDK is absent, so no instance is made.
package com.applovin.impl.sdk;

public class k {
}

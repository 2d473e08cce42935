// Stand-in for the OkHttp Call interface shaded into the AppLovin SDK (not served here); no members
// are called.
package com.applovin.shadow.okhttp3;

public interface Call {
}

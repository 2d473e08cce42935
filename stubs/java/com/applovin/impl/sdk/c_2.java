// Stand-in for an AppLovin SDK internal class (SDK not served here): the static lambda body that
// the merged dispatchers call. The SDK is absent, so no instance is made and nothing runs.
package com.applovin.impl.sdk;

import java.io.File;

public class c_2 {
    public static void b(c_2 target, File file, c_3 request, a_2 callback) {
    }

    public static class a_2 {
    }

    public static class c_3 {
    }
}

// Stand-in for an AppLovin SDK internal class (SDK not served here): the static lambda bodies that
// the merged dispatchers call. The SDK is absent, so no instance is made and nothing runs.
package com.applovin.impl;

import java.util.List;

import org.json.JSONObject;

public class e2_2 {
    public static void a(e2_2 target, d2_2 request, List items) {
    }

    public static void b(e2_2 target, String name, d2_2 request, JSONObject body) {
    }
}

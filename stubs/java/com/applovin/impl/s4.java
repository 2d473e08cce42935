// Stand-in for an AppLovin SDK internal network class (not served here): only the callback
// interface that the merged dispatcher implements.
package com.applovin.impl;

public class s4 {
    public interface b_2 {
        void a(boolean success, Object result, Object extra);
    }

    public static void e(s4 request, java.util.concurrent.Executor executor, b_2 callback) {
    }
}

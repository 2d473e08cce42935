// Stand-in for an AppLovin SDK internal class (not served here): only the callback interface that
// the merged dispatcher implements.
package com.applovin.impl;

public class s2 {
    public interface a_2 {
        void a(j2_2 request, r2_2 result);
    }
}

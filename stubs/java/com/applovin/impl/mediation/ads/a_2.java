// Stand-in for an AppLovin SDK internal class (SDK not served here), named as an argument type
// only; the SDK is absent, so no instance is made.
package com.applovin.impl.mediation.ads;

public class a_2 {
    public static class a_3 {
    }
}

// Stand-in for a class the merged dispatcher names under an AppLovin SDK name (not served here) as a
// constructor argument type only; no instance is made.
package com.applovin.impl.sdk.ad;

public class f_2 {
}

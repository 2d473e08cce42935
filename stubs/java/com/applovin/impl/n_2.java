// Stand-in for an AppLovin SDK internal class (not served here) that the merged dispatcher names
// as an argument type only; the SDK is absent, so no instance is made.
package com.applovin.impl;

public class n_2 {
}

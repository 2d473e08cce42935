// Stand-in for an AppLovin SDK internal class (SDK not served here), named as an argument type
// only.
package com.applovin.impl;

public class h5_2 {
}

// Stand-in for a Google Mobile Ads SDK internal overlay event (not served here): a the code, b the
// session id.
package com.google.android.gms.internal.ads;

public class hA {
    public int a;
    public String b;
}

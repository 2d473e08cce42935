// Stand-in for the Google Mobile Ads SDK's internal overlay state (not served here): a open flag,
// b session id, c pending data; d reports an event. No overlay is ever shown, so nothing is sent.
package com.google.android.gms.internal.ads;

import java.util.HashMap;

public class F_2 {
    public boolean a;
    public String b;
    public Object c;

    public void d(String event, HashMap params) {
    }
}

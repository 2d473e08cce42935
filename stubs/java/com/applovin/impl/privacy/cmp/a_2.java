// Stand-in for the AppLovin SDK's consent (CMP) wrapper over UMP (not served here): b, c and d are the
// bodies of its UMP callbacks. The SDK is absent, so they are never reached.
package com.applovin.impl.privacy.cmp;

import android.app.Activity;

import com.google.android.ump.FormError;

public class a_2 {
    public interface a_3 {
    }

    public static void b(a_2 cmp, Activity activity, a_3 listener) {
    }

    public static void c(a_2 cmp, a_3 listener, FormError error, FormError loadError) {
    }

    public static void d(com.applovin.impl.k0_2 form, a_3 listener, a_2 cmp, FormError error) {
    }
}

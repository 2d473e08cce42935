// Stand-in for a measurement log channel of Google Play services (not served here), as
// app/bridge/MultiDispatcher logs through it: the message goes to android.util.Log.
package com.google.android.gms.internal.ads;

import android.util.Log;

public class Uc {
    public void d(String message) {
        Log.d("Measurement", message);
    }

    public void e(Object arg, String message) {
        Log.d("Measurement", message + " " + arg);
    }

    public void f(Object arg1, Object arg2, String message) {
        Log.d("Measurement", message + " " + arg1 + " " + arg2);
    }

    public void g(String message, Object arg1, Object arg2, Object arg3) {
        Log.d("Measurement", message + " " + arg1 + " " + arg2 + " " + arg3);
    }
}

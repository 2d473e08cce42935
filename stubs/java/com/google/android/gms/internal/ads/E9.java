// Stand-in for the data transport Uploader (transport-runtime, not served here; R8 placed it in this
// package): c its event store, i its client-health store.
package com.google.android.gms.internal.ads;

public class E9 {
    public final Object c;
    public final Object i;

    public E9(Object c, Object i) {
        this.c = c;
        this.i = i;
    }
}

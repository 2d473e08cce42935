// Stand-in for the Google Mobile Ads client's flag accessor (not served here): e.c.a(flag) reads a
// flag, which here is always its default value.
package w4;

import com.google.android.gms.internal.ads.A9;

public final class s_2 {
    public static final s_2 e = new s_2();
    public final Flags c = new Flags();

    public static final class Flags {
        public Object a(A9 flag) {
            return flag.defaultValue;
        }
    }
}

// Stand-in for the Firebase Analytics measurement logger (not served here): one log channel per
// level (f to n).
package k5;

import com.google.android.gms.internal.ads.Uc;

public class S_2 {
    public final Uc f = new Uc();
    public final Uc g = new Uc();
    public final Uc h = new Uc();
    public final Uc i = new Uc();
    public final Uc j = new Uc();
    public final Uc k = new Uc();
    public final Uc l = new Uc();
    public final Uc m = new Uc();
    public final Uc n = new Uc();
}

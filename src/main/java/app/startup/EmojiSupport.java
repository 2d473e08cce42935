package app.startup;

import com.google.android.gms.internal.measurement.I1_2;

import java.util.Set;

/**
 * Wrapper for I1_2.p(). EmojiLoadCallback calls it on API 34 and later.
 */
public abstract class EmojiSupport {
   public static Set<int[]> getSupportedRanges() {
      return I1_2.p();
   }
}

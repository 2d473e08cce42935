/*
 * Returns the platform emoji consistency set, which needs API 34, so callers gate the call on the
 * SDK level.
 */
package app.startup;

import android.text.EmojiConsistency;

import java.util.Set;

public abstract class EmojiSupport {
   public static Set<int[]> getSupportedRanges() {
      return EmojiConsistency.getEmojiConsistencySet();
   }
}

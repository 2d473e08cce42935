/*
 * Interface that pairs a result getter with a replace decision for start..end spans.
 */
package app.startup;

import androidx.emoji2.text.TypefaceEmojiRasterizer;

public interface EmojiSpanChecker {
   Object getResult();

   boolean shouldReplace(CharSequence charSequence, int start, int end, TypefaceEmojiRasterizer skinListCallback);
}

/*
 * EmojiCompat.Config that takes its metadata loader from the constructor. DEFAULT_FACTORY is one
 * shared FontProviderHelper instance.
 */
package app.startup;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;

public final class TypefaceLoader extends EmojiCompat.Config {
   public static final FontRequestEmojiCompatConfig.FontProviderHelper DEFAULT_FACTORY = new FontRequestEmojiCompatConfig.FontProviderHelper();

   public TypefaceLoader(EmojiCompat.MetadataRepoLoader callback) {
      super(callback);
   }
}

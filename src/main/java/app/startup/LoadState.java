/*
 * Shared holder between an EmojiManager and its load callback. The volatile fields publish load
 * results across threads.
 */
package app.startup;

import services.FontMetadata;
import text.TypefaceResult;

public final class LoadState {
   public volatile FontMetadata result;
   public volatile TypefaceResult loader;
   public final EmojiManager owner;

   public LoadState(EmojiManager owner) {
      this.owner = owner;
   }
}

/*
 * Single-method interface whose implementer receives a MetadataRepoLoaderCallback.
 */
package app.startup;

import androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback;

public interface LoaderCallback {
   public void onLoaded(MetadataRepoLoaderCallback callback);
}

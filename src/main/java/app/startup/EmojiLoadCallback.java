/*
 * Receives the outcome of an emoji metadata load for an EmojiManager through its LoadState. A
 * failure goes straight to the owner. A success stores the wrapped metadata and a TypefaceResult
 * in the shared LoadState, marks the owner as loaded, and hands every pending callback to a
 * ListenerNotifier on the owner's main handler.
 */
package app.startup;

import android.os.Build;

import androidx.emoji2.text.EmojiAccess;
import androidx.emoji2.text.EmojiCompat;

import java.util.ArrayList;
import java.util.concurrent.locks.ReadWriteLock;

import notify.ListenerNotifier;
import services.FontMetadata;
import text.TypefaceResult;

public final class EmojiLoadCallback extends EmojiCompat.MetadataRepoLoaderCallback {
   public final LoadState state;

   public EmojiLoadCallback(LoadState state) {
      super();
      this.state = state;
   }

   @Override
   public final void onFailed(Throwable throwable) {
      this.state.owner.onLoadFailed(throwable);
   }

   @Override
   public final void onLoaded(androidx.emoji2.text.MetadataRepo data) {
      this.state.result = new FontMetadata(data);
      EmojiManager loader = this.state.owner;
      // On API 34 and later the supported ranges come through EmojiSupport. Older levels call
      // EmojiAccess.exclusions() directly.
      this.state.loader = new TypefaceResult(this.state.result, loader.spanFactory, loader.glyphChecker, Build.VERSION.SDK_INT >= 34 ? EmojiSupport.getSupportedRanges() : EmojiAccess.exclusions());
      EmojiManager _loader = this.state.owner;
      _loader.getClass();
      // Pending callbacks are moved into this local list under the write lock, so the list that
      // gets notified is a snapshot and the owner's own list is left empty.
      ArrayList data_1 = new ArrayList();
      ReadWriteLock lock = (ReadWriteLock)_loader.lock;
      lock.writeLock().lock();

      try {
         _loader.loadState = 1;
         data_1.addAll(_loader.pendingCallbacks);
         _loader.pendingCallbacks.clear();
      } finally {
         lock = (ReadWriteLock)_loader.lock;
         lock.writeLock().unlock();
      }

      // This is posted after the lock is released, so listeners run on the main handler's thread
      // with no lock held. The error is null because this is the success path.
      _loader.mainHandler.post(new ListenerNotifier(data_1, _loader.loadState, (Throwable)null));
   }
}

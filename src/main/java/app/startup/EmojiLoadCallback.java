package app.startup;

import android.os.Build;

import com.google.android.gms.internal.measurement.I1_2;
import com.google.android.gms.internal.measurement.z1_2;

import java.util.ArrayList;
import java.util.concurrent.locks.ReadWriteLock;

import notify.ListenerNotifier;
import services.FontMetadata;
import text.TypefaceResult;

/**
 * Callback for the emoji font load. On success it stores the result in LoadState and notifies
 * every pending callback once.
 */
public final class EmojiLoadCallback extends z1_2 {
   public final LoadState state;

   public EmojiLoadCallback(LoadState state) {
      super(0);
      this.state = state;
   }

   @Override
   public final void n(Throwable throwable) {
      this.state.owner.onLoadFailed(throwable);
   }

   @Override
   public final void o(FontMetadata data) {
      this.state.result = data;
      EmojiManager loader = this.state.owner;
      // On API 34 and later the supported ranges come through EmojiSupport. Older levels call
      // I1_2.p() directly.
      this.state.loader = new TypefaceResult(this.state.result, loader.spanFactory, loader.glyphChecker, Build.VERSION.SDK_INT >= 34 ? EmojiSupport.getSupportedRanges() : I1_2.p());
      EmojiManager _loader = this.state.owner;
      _loader.getClass();
      ArrayList data_1 = new ArrayList();
      ReadWriteLock lock = (ReadWriteLock)_loader.lock;
      // The state change and the copy-and-clear of pending callbacks happen together under the
      // write lock. Listeners are notified later on the main handler, outside the lock.
      lock.writeLock().lock();

      try {
         _loader.loadState = 1;
         data_1.addAll(_loader.pendingCallbacks);
         _loader.pendingCallbacks.clear();
      } finally {
         lock = (ReadWriteLock)_loader.lock;
         lock.writeLock().unlock();
      }

      _loader.mainHandler.post(new ListenerNotifier(data_1, _loader.loadState, (Throwable)null));
   }
}

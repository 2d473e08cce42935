package app.startup;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;

/**
 * Lifecycle observer that schedules the emoji load from its c() callback. The other callbacks do
 * nothing.
 */
public final class EmojiStartupObserver implements androidx.lifecycle.h_2 {
   public final androidx.lifecycle.s_2 lifecycle;

   public EmojiStartupObserver(EmojiCompatInitializer initializer, androidx.lifecycle.s_2 lifecycle) {
      this.lifecycle = lifecycle;
   }

   private void loadEmoji() {
      Handler handler;
      // On API 28 and later AsyncHandlers builds the main-looper handler. Older levels use a plain
      // Handler.
      if (Build.VERSION.SDK_INT >= 28) {
         Looper mainLooper = Looper.getMainLooper();
         handler = AsyncHandlers.create(mainLooper);
      } else {
         handler = new Handler(Looper.getMainLooper());
      }

      // The load runs on the main thread after 500 ms. The observer then passes itself to
      // lifecycle.b.
      handler.postDelayed(new StartupRunnable(0), 500L);
      androidx.lifecycle.s_2 observed = this.lifecycle;
      observed.b(this);
   }

   @Override
   public final void c(androidx.lifecycle.y_2 owner) {
      this.loadEmoji();
   }

   @Override
   public final void onDestroy(androidx.lifecycle.y_2 owner) {
   }

   @Override
   public final void g(androidx.lifecycle.y_2 owner) {
   }

   @Override
   public final void n(androidx.lifecycle.y_2 owner) {
   }

   @Override
   public final void onStart(androidx.lifecycle.y_2 owner) {
   }

   @Override
   public final void onStop(androidx.lifecycle.y_2 owner) {
   }
}

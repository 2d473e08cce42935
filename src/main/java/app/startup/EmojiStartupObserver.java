/*
 * Defers EmojiCompat loading until the observed lifecycle first resumes. onResume posts a kind 0
 * StartupRunnable to the main looper and at once unregisters this observer, so the load is
 * scheduled only once. Every other lifecycle callback does nothing.
 */
package app.startup;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class EmojiStartupObserver implements DefaultLifecycleObserver {
   public final Lifecycle lifecycle;

   public EmojiStartupObserver(EmojiCompatInitializer initializer, Lifecycle lifecycle) {
      this.lifecycle = lifecycle;
   }

   private void loadEmoji() {
      Handler handler;
      if (Build.VERSION.SDK_INT >= 28) {
         Looper mainLooper = Looper.getMainLooper();
         // From API 28 an async handler is used, so synchronous barriers on the main looper do not
         // hold back the posted message.
         handler = Handler.createAsync(mainLooper);
      } else {
         handler = new Handler(Looper.getMainLooper());
      }

      handler.postDelayed(new StartupRunnable(0), 500L);
      Lifecycle observed = this.lifecycle;
      // With the observer removed here, later resumes never post another load.
      observed.removeObserver(this);
   }

   @Override
   public final void onResume(LifecycleOwner owner) {
      this.loadEmoji();
   }

   @Override
   public final void onDestroy(LifecycleOwner owner) {
   }

   @Override
   public final void onCreate(LifecycleOwner owner) {
   }

   @Override
   public final void onPause(LifecycleOwner owner) {
   }

   @Override
   public final void onStart(LifecycleOwner owner) {
   }

   @Override
   public final void onStop(LifecycleOwner owner) {
   }
}

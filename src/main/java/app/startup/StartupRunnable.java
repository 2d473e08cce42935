/*
 * Runnable whose action depends on kind. Kind 0 starts EmojiCompat loading inside a trace section,
 * and any other kind calls incrementAndGet on M1.i.
 */
package app.startup;

import android.os.Trace;

import androidx.emoji2.text.EmojiCompat;

import com.google.android.gms.internal.measurement.M1;

import java.lang.reflect.Method;


public final class StartupRunnable implements Runnable {
   public static final StartupRunnable DEFAULT_INSTANCE = new StartupRunnable(1);
   public final int kind;

   public StartupRunnable(int kind) {
      this.kind = kind;
   }

   @Override
   public final void run() {
      int adapter = this.kind;
      if (adapter != 0) {
         M1.i.incrementAndGet();
      } else {
         try {
            Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
            // Nothing loads if EmojiCompat is not configured. endSection runs in finally, so the
            // trace section is closed even if load throws.
            if (EmojiCompat.isConfigured()) {
               EmojiCompat.get().load();
            }
         } finally {
            Trace.endSection();
         }
      }
   }
}

package app.startup;

import com.google.android.gms.internal.measurement.z1_2;

import java.util.concurrent.ThreadPoolExecutor;

import services.FontMetadata;

/**
 * Wraps a callback so the loader's executor is shut down after either result, even if the delegate
 * throws.
 */
public final class ExecutorCallback extends z1_2 {
   public final z1_2 delegate;
   public final ThreadPoolExecutor executor;

   public ExecutorCallback(z1_2 delegate, ThreadPoolExecutor executor) {
      super(0);
      this.delegate = delegate;
      this.executor = executor;
   }

   @Override
   public final void n(Throwable throwable) {
      try {
         this.delegate.n(throwable);
      } finally {
         this.executor.shutdown();
      }
   }

   @Override
   public final void o(FontMetadata data) {
      try {
         this.delegate.o(data);
      } finally {
         this.executor.shutdown();
      }
   }
}

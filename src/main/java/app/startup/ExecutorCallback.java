/*
 * Wraps a metadata loader callback so that the thread pool used for the load is shut down once a
 * result arrives. Both onFailed and onLoaded forward to the delegate first, then shut the executor
 * down in a finally block, so shutdown happens even when the delegate throws.
 */
package app.startup;

import androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback;
import androidx.emoji2.text.MetadataRepo;

import java.util.concurrent.ThreadPoolExecutor;


public final class ExecutorCallback extends MetadataRepoLoaderCallback {
   public final MetadataRepoLoaderCallback delegate;
   public final ThreadPoolExecutor executor;

   public ExecutorCallback(MetadataRepoLoaderCallback delegate, ThreadPoolExecutor executor) {
      super();
      this.delegate = delegate;
      this.executor = executor;
   }

   @Override
   public final void onFailed(Throwable throwable) {
      try {
         this.delegate.onFailed(throwable);
      } finally {
         this.executor.shutdown();
      }
   }

   @Override
   public final void onLoaded(MetadataRepo data) {
      try {
         this.delegate.onLoaded(data);
      } finally {
         this.executor.shutdown();
      }
   }
}

/*
 * Configures Glide so that network image loads go through a Volley request queue and the caches
 * get fixed limits. The queue keeps its own disk cache in a volley_glide folder under the app
 * cache directory, and its HTTP stack passes each URL through BackendHost.rewriter. The memory
 * cache and bitmap pool start from the calculated defaults but never exceed their caps.
 */
package com.welrator.boysskins;

import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;

import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;

import com.bumptech.glide.integration.volley.VolleyUrlLoader;

import app.requests.RetryingRequestFactory;

import com.android.volley.RequestQueue;

import com.android.volley.toolbox.BasicNetwork;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.engine.cache.LruResourceCache;

import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.android.volley.toolbox.DiskBasedCache;

import java.io.File;

import com.android.volley.toolbox.HurlStack;
import com.welrator.boysskins.net.BackendHost;
import java.io.InputStream;

@com.bumptech.glide.annotation.GlideModule
public class MyAppGlideModule extends AppGlideModule {
   @Override
   public final void registerComponents(Context context, Glide glide, Registry registry) {
      RequestQueue requestQueue = new RetryingRequestFactory(new DiskBasedCache(new File(context.getCacheDir(), "volley_glide")), new BasicNetwork(new HurlStack(BackendHost.rewriter)));
      // The queue is started before it is registered, so requests from Glide are dispatched as
      // soon as they are queued.
      requestQueue.start();
      // replace removes Glide's default GlideUrl loaders, so every such load goes through Volley.
      registry.replace(GlideUrl.class, InputStream.class, new VolleyUrlLoader.Factory(requestQueue));
   }

   @Override
   public final void applyOptions(Context context, GlideBuilder builder) {
      MemorySizeCalculator.Builder options = new MemorySizeCalculator.Builder(context);
      MemorySizeCalculator sizes = options.build();
      int memoryCacheSize = sizes.getMemoryCacheSize();
      int bitmapPoolSize = sizes.getBitmapPoolSize();
      // Cap the memory cache at 18 MB and the bitmap pool at 9 MB.
      int cappedMemoryCache = Math.min(memoryCacheSize, 18874368);
      // Example: a computed 12 MB pool stays at 12 MB, while a 20 MB pool drops to 9 MB.
      int cappedBitmapPool = Math.min(bitmapPoolSize, 9437184);
      // 52428800 bytes is 50 MB.
      builder.setDiskCache(new InternalCacheDiskCacheFactory(context, 52428800));
      builder.setMemoryCache(new LruResourceCache(cappedMemoryCache));
      builder.setBitmapPool(new LruBitmapPool(cappedBitmapPool));
   }
}

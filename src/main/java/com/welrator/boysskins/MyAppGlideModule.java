package com.welrator.boysskins;

import diskcache.InternalCacheFactory;

import glidemodule.GlideModuleBase;
import glidemodule.MemorySizeEstimate;

import volleyloader.VolleyUrlLoaderFactory;

import app.requests.RetryingRequestFactory;

import netqueue.HttpRequestQueue;

import network.NetworkClient;

import memorycache.MemorySizeOptions;
import memorycache.ResourceMemoryCache;

import bitmappool.SizedBitmapPool;

import android.content.Context;

import com.bumptech.glide.b_2;
import com.bumptech.glide.f_2;
import com.bumptech.glide.k;
import com.google.android.gms.internal.ads.J4_2;

import java.io.File;

import http.UrlConnectionStack;

public class MyAppGlideModule extends GlideModuleBase {
   @Override
   public final void registerComponents(Context context, b_2 glide, k registry) {
      // Each call builds and starts a new queue. Its disk cache sits under the app cache
      // directory, which Android may clear when storage runs low.
      HttpRequestQueue requestQueue = new RetryingRequestFactory(new J4_2(new File(context.getCacheDir(), "volley_glide"), 2), new NetworkClient(new UrlConnectionStack(14)));
      requestQueue.start();
      // The loader factory receives the queue after start() has run.
      registry.l(new VolleyUrlLoaderFactory(requestQueue));
   }

   @Override
   public final void applyOptions(Context context, f_2 builder) {
      MemorySizeOptions options = new MemorySizeOptions(context);
      MemorySizeEstimate sizes = new MemorySizeEstimate(options);
      int memoryCacheSize = sizes.memoryCacheSize;
      int bitmapPoolSize = sizes.bitmapPoolSize;
      // Cap the memory cache at 18 MB and the bitmap pool at 9 MB.
      int cappedMemoryCache = Math.min(memoryCacheSize, 18874368);
      // Math.min only lowers values: a memory cache estimate of 25165824 becomes 18874368, while a
      // pool estimate of 6291456 stays unchanged.
      int cappedBitmapPool = Math.min(bitmapPoolSize, 9437184);
      // The disk cache factory takes its own fixed 52428800 and is unaffected by the estimates
      // above.
      builder.i = new InternalCacheFactory(52428800, context);
      builder.f = new ResourceMemoryCache(cappedMemoryCache, 0);
      builder.d = new SizedBitmapPool(cappedBitmapPool);
   }
}

package app.startup;

import com.google.android.gms.internal.measurement.z1_2;

/**
 * Implemented by the font loader. TaskRunnable kind 0 passes an ExecutorCallback here.
 */
public interface LoaderCallback {
   public void onLoaded(z1_2 callback);
}

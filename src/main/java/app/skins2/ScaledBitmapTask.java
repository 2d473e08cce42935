/*
 * Builds the dialog's two preview images when run. It scales source to width×height and passes the
 * result through PreviewTransform. Separately, it renders the original source with
 * SkinPreviewRenderer. The transformed bitmap, the rendered bitmap and the model name the renderer
 * returns are then posted to the dialog's mainHandler as a kind-0 DispatchRunnable.
 */
package app.skins2;

import android.graphics.Bitmap;

import render.SkinPreviewRenderer;
import result.ImageResult;
import transform.PreviewTransform;

public final class ScaledBitmapTask implements Runnable {
   public final Bitmap source;
   public final int width;
   public final int height;
   public final float density;
   public final String model;
   public final SaveSkinDialog dialog;

   public ScaledBitmapTask(SaveSkinDialog dialog, Bitmap source, int width, int height, float density, String model) {
      this.dialog = dialog;
      this.source = source;
      this.width = width;
      this.height = height;
      this.density = density;
      this.model = model;
   }

   @Override
   public final void run() {
      // Interruption is checked only here, so a task interrupted after this point still posts its
      // result.
      if (!Thread.currentThread().isInterrupted()) {
         // Filtering is off, which gives nearest-neighbour scaling and keeps hard pixel edges.
         Bitmap scaled = Bitmap.createScaledBitmap(this.source, this.width, this.height, false);
         Object instance = PreviewTransform.INSTANCE;
         Bitmap preview = PreviewTransform.apply(scaled, this.width, this.height, false);
         // Renders from the unscaled source into a square of width×width; height is not used here.
         ImageResult rendered = SkinPreviewRenderer.render(this.source, this.density, this.width, this.width, this.model, Boolean.TRUE);
         Bitmap result = (Bitmap)rendered.first;
         String resultModel = (String)rendered.second;
         SaveSkinDialog dialog = this.dialog;
         // Posting through mainHandler lets the dialog's onDestroyView() drop this update if the view is
         // torn down first.
         dialog.mainHandler.post(new DispatchRunnable(dialog, preview, result, resultModel, 0));
      }

   }
}

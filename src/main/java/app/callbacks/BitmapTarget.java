package app.callbacks;

import com.welrator.boysskins.skinrenderer.bitmap.BmSurfaceView;

/**
 * A render pass queued on the skin surface's GL thread once a bitmap has been loaded for it: it
 * asks the surface to draw again.
 */
public final class BitmapTarget implements Runnable {
    public final BmSurfaceView surfaceView;

    public BitmapTarget(BmSurfaceView surfaceView) {
        this.surfaceView = surfaceView;
    }

    @Override
    public void run() {
        surfaceView.requestRender();
    }
}

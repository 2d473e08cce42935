/*
 * Renders skin bitmaps with a BitmapLoader on the GL thread. renderBitmap queues a DispatchTask
 * that holds the BitmapFuture it returns, so callers wait on that future rather than on the view.
 * setRenderer also moves cameraZ by -25, from 0 to -25, and publishes it in the static
 * BitmapLoader.zOffset.
 */
package com.welrator.boysskins.skinrenderer.bitmap;

import app.callbacks.BitmapLoader;
import app.callbacks.DispatchTask;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

import app.futures.BitmapFuture;

public class BmSurfaceView extends GLSurfaceView {

    public BitmapLoader renderer;
    public float cameraZ;
    public final float initialZ = -25.0f;
    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
    }

    public BmSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final BitmapFuture renderBitmap(Bitmap bitmap, boolean isAlex) {
        BitmapFuture future = new BitmapFuture();
        this.queueEvent(new DispatchTask(this, bitmap, isAlex, future));
        return future;
    }

    @Override
    public void setRenderer(Renderer renderer) {
        super.setRenderer(renderer);
        this.renderer = (BitmapLoader) renderer;
        this.cameraZ += initialZ;
        BitmapLoader.zOffset = this.cameraZ;
    }
}

/*
 * Turns drag gestures into the rotation of a GL skin preview: each touch move adds scaled drag
 * distances to xRot and yRot, clamps xRot to plus or minus maxXRot, and copies both onto the
 * SkinRenderer given to setRenderer. setRenderer must run before any touch, setter or pause,
 * because all of them write through that renderer field.
 */
package com.welrator.boysskins.skinrenderer;

import skinview.SkinRenderer;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class SkinGLSurfaceView extends GLSurfaceView {

    public float xRot, yRot, xRotScale = 0.5f, yRotScale = 0.7f, lastTouchX, lastTouchY;
    public SkinRenderer renderer;
    public final float maxXRot = 75.0f;

    public SkinGLSurfaceView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // The scales are divided by density/2.63, so at density 2.63 they stay 0.5 and 0.7, and at
        // density 1.315 they double to 1.0 and 1.4.
        float density = (float) (getResources().getDisplayMetrics().density/2.63);
        yRotScale = yRotScale/density;
        xRotScale = xRotScale/density;
    }

    public float getXrot() {
        return xRot;
    }

    public float getYrot() {
        return yRot;
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.renderer.frameTime = 0L;
        SkinRenderer.frameStart = 0L;
        SkinRenderer.lastFrame = 0L;
        SkinRenderer.elapsed = 0L;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        float xNow = event.getX();
        float yNow = event.getY();
        // Any touch, even a plain tap, turns off the static auto-rotation that every renderer
        // shares.
        SkinRenderer.autoRotation = false;
        // 2 is MotionEvent.ACTION_MOVE. A vertical drag tilts xRot and a horizontal drag turns
        // yRot, so with xRotScale 0.5 a move of 40 px downward adds 20 to xRot.
        if (event.getAction() == 2) {
            float xDiff = xNow - this.lastTouchX;
            float yDiff = yNow - this.lastTouchY;
            this.xRot += yDiff * this.xRotScale;
            this.yRot += xDiff * this.yRotScale;
        }
        float current = this.xRot;
        float limit = this.maxXRot;
        // The clamp runs on every event, so xRot 80 becomes 75 and xRot -90 becomes -75.
        if (current > limit) {
            this.xRot = limit;
        } else if (current < (-limit)) {
            this.xRot = -limit;
        }
        this.renderer.xRotation = this.xRot;
        this.renderer.yRotation = this.yRot;
        // The last position is stored on every event, so a new down press resets the reference
        // point and the first move measures from it.
        this.lastTouchX = xNow;
        this.lastTouchY = yNow;
        return true;
    }

    @Override
    public void setRenderer(Renderer renderer) {
        super.setRenderer(renderer);
        this.renderer = (SkinRenderer) renderer;
    }

    public void setXrot(float f) {
        this.xRot = f;
        this.renderer.xRotation = f;
    }

    public void setYrot(float f) {
        this.yRot = f;
        this.renderer.yRotation = f;
    }

}

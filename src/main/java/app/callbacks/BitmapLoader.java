package app.callbacks;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * The renderer of the skin grids' preview surface. The 3D models are not drawn here: the surface
 * stays clear, and a skin's preview is a flat front view drawn from its texture (loadBitmap): head,
 * body, arms (3 pixels wide for the slim "Alex" model) and legs, each with its outer layer on top,
 * scaled up without smoothing.
 */
public final class BitmapLoader implements GLSurfaceView.Renderer {
    /** The camera distance of the preview surfaces, shared by all of them. */
    public static float zOffset;

    public final Context context;
    public final float density;

    public BitmapLoader(Context context, float density) {
        this.context = context;
        this.density = density;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        GLES20.glClearColor(0f, 0f, 0f, 0f);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
    }

    /** Draws the front view of a 64x64, 128x128 or 64x32 skin texture and hands it to listener. */
    public void loadBitmap(Bitmap skin, boolean isAlex, BitmapLoadListener listener) {
        listener.onBitmapLoaded(new BitmapDrawable(context.getResources(), frontView(skin, isAlex)));
    }

    /** The front view, 16x32 texture pixels, scaled by 8 times the texture's pixel size. */
    public static Bitmap frontView(Bitmap skin, boolean isAlex) {
        int unit = Math.max(1, skin.getWidth() / 64);
        boolean legacy = skin.getHeight() * 2 == skin.getWidth();
        int arm = isAlex ? 3 : 4;
        int scale = 8;
        Bitmap out = Bitmap.createBitmap(16 * scale, 32 * scale, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint();
        paint.setFilterBitmap(false);
        // {texture x, y, width, height, view x, y}; the player's right side is on the left.
        int[][] parts = {
                {8, 8, 8, 8, 4, 0}, {20, 20, 8, 12, 4, 8},
                {44, 20, arm, 12, 4 - arm, 8}, {4, 20, 4, 12, 4, 20},
                legacy ? new int[]{44, 20, arm, 12, 12, 8} : new int[]{36, 52, arm, 12, 12, 8},
                legacy ? new int[]{4, 20, 4, 12, 8, 20} : new int[]{20, 52, 4, 12, 8, 20},
                {40, 8, 8, 8, 4, 0},
        };
        int[][] overlays = {
                {20, 36, 8, 12, 4, 8}, {44, 36, arm, 12, 4 - arm, 8}, {52, 52, arm, 12, 12, 8},
                {4, 36, 4, 12, 4, 20}, {4, 52, 4, 12, 8, 20},
        };
        for (int[] p : parts) draw(canvas, paint, skin, p, unit, scale);
        if (!legacy) {
            for (int[] p : overlays) draw(canvas, paint, skin, p, unit, scale);
        }
        return out;
    }

    private static void draw(Canvas canvas, Paint paint, Bitmap skin, int[] p, int unit, int scale) {
        Rect src = new Rect(p[0] * unit, p[1] * unit, (p[0] + p[2]) * unit, (p[1] + p[3]) * unit);
        if (src.right > skin.getWidth() || src.bottom > skin.getHeight()) return;
        Rect dst = new Rect(p[4] * scale, p[5] * scale, (p[4] + p[2]) * scale, (p[5] + p[3]) * scale);
        canvas.drawBitmap(skin, src, dst, paint);
    }
}

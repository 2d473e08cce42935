// Plain stand-in for the app's 3D skin renderer (skinview.SkinRenderer), which is not rebuilt: it
// draws the skin's texture flat on one square and keeps the rotation and spin state the screens use.
package skinview;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.GLUtils;
import android.opengl.Matrix;
import android.os.SystemClock;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import app.viewer.ViewerListener;
import app.viewer.ViewerState;

/**
 * Renderer of the skin screens' GL view (the detail screen and the full-screen viewer). The app's
 * 3D player model is not rebuilt: this plain stand-in draws the skin's texture flat on one square,
 * turned by the view's rotation, and keeps the state the screens read and write: the rotation
 * (xRotation and yRotation from touch, rotMatrix from turning by itself), the static flags of the
 * skin buttons and the opening spin that ends in a callback.
 */
public class SkinRenderer implements GLSurfaceView.Renderer {

    /** The model turns by itself while set; any touch on the view clears it. */
    public static boolean autoRotation;
    /** Set on a fresh screen: the next frame starts again from the unturned model. */
    public static boolean resetRotation;
    /** The second flag of the skin buttons; the flat stand-in has nothing to switch with it. */
    public static boolean toggleState;
    /** Frame clock in ms (uptime), zeroed when a view pauses. */
    public static long frameStart;
    public static long lastFrame;
    public static long elapsed;

    /** Degrees per ms that the model turns by itself. */
    private static final float AUTO_DEGREES_PER_MS = 0.045f;

    public final Activity activity;
    /** True in a screen part (detail, AI studio), false full screen. */
    public final boolean embedded;
    public final float density;

    /** Rotation from touch, in degrees. */
    public float xRotation;
    public float yRotation;
    /** Rotation the model gathered turning by itself (column-major 4x4); null counts as none. */
    public float[] rotMatrix = newIdentity();
    /** Time of the last frame drawn by this renderer, zeroed when its view pauses. */
    public long frameTime;

    /**
     * The opening spin: the model turns from spinStartAngle up to spinDuration, one degree per ms,
     * and ends facing as before; then the listener runs. Setting a listener starts a spin.
     */
    public ViewerListener spinEndListener;
    public float spinDuration;
    public float spinStartAngle;
    private ViewerListener spinning;
    private float spinAngle;

    public Bitmap skinBitmap;
    public boolean slimModel;
    private volatile boolean textureDirty;

    private int program;
    private int textureId;
    private final float[] projection = new float[16];
    private final float[] model = new float[16];
    private final float[] mvp = new float[16];
    private FloatBuffer quad;

    public SkinRenderer(Activity activity, boolean embedded, float density) {
        this.activity = activity;
        this.embedded = embedded;
        this.density = density;
    }

    /**
     * The angle an opening spin starts from: the model faces a little aside in portrait and more
     * in landscape, where the view is wider. The stand-in draws the same whether embedded or not.
     */
    public static float computeRotation(int orientation, boolean embedded) {
        return orientation == Configuration.ORIENTATION_LANDSCAPE ? 30.0f : -20.0f;
    }

    /** A new skin texture (e.g. a changed model); the next frame uploads it. */
    public void updateModel(Bitmap bitmap, boolean alex, boolean animating) {
        skinBitmap = bitmap;
        slimModel = alex;
        textureDirty = true;
    }

    /** computeRotation and updateModel under the names the AI studio calls them by. */
    public static float defaultAngle(int orientation, boolean embedded) {
        return computeRotation(orientation, embedded);
    }

    public void setSkin(Bitmap bitmap, boolean alex, boolean animating) {
        updateModel(bitmap, alex, animating);
    }

    /**
     * The opening spin's listener, end and start (spinEndListener, spinDuration, spinStartAngle)
     * under the names the AI studio sets them by.
     */
    public ViewerListener getAnimationCallback() {
        return spinEndListener;
    }

    public void setAnimationCallback(ViewerListener listener) {
        spinEndListener = listener;
    }

    public float getTargetAngle() {
        return spinDuration;
    }

    public void setTargetAngle(float angle) {
        spinDuration = angle;
    }

    public float getStartAngle() {
        return spinStartAngle;
    }

    public void setStartAngle(float angle) {
        spinStartAngle = angle;
    }

    /** Lets go of the texture; the GL objects go with the view's context. */
    public void release() {
        skinBitmap = null;
        spinEndListener = null;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        GLES20.glClearColor(0f, 0f, 0f, 0f);
        program = linkProgram(
                "uniform mat4 uMvp; attribute vec4 aPos; attribute vec2 aUv; varying vec2 vUv;"
                        + " void main() { gl_Position = uMvp * aPos; vUv = aUv; }",
                "precision mediump float; uniform sampler2D uTex; varying vec2 vUv;"
                        + " void main() { gl_FragColor = texture2D(uTex, vUv); }");
        int[] ids = new int[1];
        GLES20.glGenTextures(1, ids, 0);
        textureId = ids[0];
        float[] corners = {-1f, 1f, 0f, 0f, -1f, -1f, 0f, 1f, 1f, 1f, 1f, 0f, 1f, -1f, 1f, 1f};
        quad = ByteBuffer.allocateDirect(corners.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        quad.put(corners).position(0);
        textureDirty = true;
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
        float ratio = height == 0 ? 1f : (float) width / height;
        Matrix.perspectiveM(projection, 0, 45f, ratio, 1f, 20f);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        advance(SystemClock.uptimeMillis());
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        Bitmap bitmap = skinBitmap;
        if (bitmap == null) return;
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        if (textureDirty) {
            textureDirty = false;
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_NEAREST);
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
        }
        Matrix.setIdentityM(model, 0);
        Matrix.translateM(model, 0, 0f, 0f, embedded ? -5f : -4f);
        Matrix.rotateM(model, 0, xRotation, 1f, 0f, 0f);
        Matrix.rotateM(model, 0, yRotation + (spinning == null ? 0f : spinAngle - spinDuration), 0f, 1f, 0f);
        Matrix.multiplyMM(mvp, 0, model, 0, rotMatrix, 0);
        Matrix.multiplyMM(mvp, 0, projection, 0, mvp.clone(), 0);
        GLES20.glUseProgram(program);
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uMvp"), 1, false, mvp, 0);
        int pos = GLES20.glGetAttribLocation(program, "aPos");
        int uv = GLES20.glGetAttribLocation(program, "aUv");
        quad.position(0);
        GLES20.glVertexAttribPointer(pos, 2, GLES20.GL_FLOAT, false, 16, quad);
        GLES20.glEnableVertexAttribArray(pos);
        quad.position(2);
        GLES20.glVertexAttribPointer(uv, 2, GLES20.GL_FLOAT, false, 16, quad);
        GLES20.glEnableVertexAttribArray(uv);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
    }

    /**
     * One step of the clock: resets asked for, the turning by itself and the opening spin. A spin
     * that reaches its end hands its listener to the UI thread, once.
     */
    public void advance(long now) {
        if (rotMatrix == null || resetRotation) {
            rotMatrix = newIdentity();
            resetRotation = false;
        }
        if (ViewerState.stateRequested) {
            ViewerState.stateRequested = false;
            lastFrame = 0L;
        }
        if (frameStart == 0L) frameStart = now;
        elapsed = lastFrame == 0L ? 0L : now - lastFrame;
        lastFrame = now;
        frameTime = now;
        if (autoRotation && elapsed > 0L) {
            Matrix.rotateM(rotMatrix, 0, elapsed * AUTO_DEGREES_PER_MS, 0f, 1f, 0f);
        }
        ViewerListener listener = spinEndListener;
        if (listener != spinning) {
            spinning = listener;
            spinAngle = spinStartAngle;
        } else if (listener != null) {
            spinAngle += elapsed;
            if (spinAngle >= spinDuration) {
                spinEndListener = null;
                spinning = null;
                activity.runOnUiThread(listener::onViewerAction);
            }
        }
    }

    private static float[] newIdentity() {
        float[] m = new float[16];
        Matrix.setIdentityM(m, 0);
        return m;
    }

    private static int linkProgram(String vertex, String fragment) {
        int p = GLES20.glCreateProgram();
        GLES20.glAttachShader(p, compile(GLES20.GL_VERTEX_SHADER, vertex));
        GLES20.glAttachShader(p, compile(GLES20.GL_FRAGMENT_SHADER, fragment));
        GLES20.glLinkProgram(p);
        return p;
    }

    private static int compile(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }
}

/*
 * Checks the full-screen skin viewer against a loopback BackendServer that is started once for the
 * class, with BackendHost pointed at it. The first test opens the viewer with the extras the
 * detail screen sends and waits for the skin image to reach the renderer. It then drags the view,
 * presses back and checks that the result intent returns the view's final rotations and the
 * incoming matrix. The second test checks that a vertical drag clamps the tilt at exactly 75
 * degrees in each direction.
 */
package com.welrator.boysskins.skinrenderer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.welrator.boysskins.net.BackendHost;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.BackendServer;

/** The full-screen viewer shows the skin, is turned by a drag and gives the rotation back. */
@RunWith(RobolectricTestRunner.class)
public class SkinViewerTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new BackendServer().start();
        // Set before any activity is built, so the code's hosts already resolve to the loopback
        // server when the viewer loads.
        BackendHost.override = server.baseUrl();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void dragTurnsTheSkinAndBackReturnsTheRotation() throws Exception {
        // The extras the detail screen sends (SkinActionListener).
        float[] matrix = new float[16];
        // An identity matrix, which the result intent must later return element for element with
        // zero tolerance.
        android.opengl.Matrix.setIdentityM(matrix, 0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SkinViewGLActivity.class)
                .putExtra("model", "Steve")
                .putExtra("path", server.baseUrl() + "/img/1001.png")
                .putExtra("xRot", 10f).putExtra("yRot", -20f).putExtra("rotMatrix", matrix);
        ActivityController<SkinViewGLActivity> controller = Robolectric.buildActivity(SkinViewGLActivity.class, intent).setup();
        SkinViewGLActivity activity = controller.get();
        assertEquals("Steve", activity.titleText.getText().toString());

        // Loading runs off the main thread, so each round sleeps and then idles the main looper to
        // deliver posted results: at most 200 × 25 ms, about 5 s. If the bar never hides, the loop
        // simply ends and the assertNotNull below reports the failure.
        for (int i = 0; i < 200 && activity.progressBar.getVisibility() != View.GONE; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("the skin image reached the renderer", activity.renderer.skinBitmap);
        // The test asserts a 64 px wide image from /img/1001.png.
        assertEquals(64, activity.renderer.skinBitmap.getWidth());

        // A 100 px drag to the right and 40 px down.
        SkinGLSurfaceView view = activity.glSurfaceView;
        // All three events share t as their down time, with event times t, t+50 and t+60, as a
        // real gesture would have.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100f, 100f, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 200f, 140f, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 200f, 140f, 0));
        // Only the direction is checked: +100 px in x must raise the start value of -20, and +40
        // px in y must raise the start value of 10.
        assertTrue(view.getYrot() > -20f);
        assertTrue(view.getXrot() > 10f);

        // Goes through the dispatcher, so any registered back callback runs before the activity
        // finishes.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        // The returned extras are named xVal and yVal, not xRot and yRot, and must match the
        // view's current values exactly.
        assertEquals(view.getXrot(), result.getFloatExtra("xVal", 0f), 0f);
        assertEquals(view.getYrot(), result.getFloatExtra("yVal", 0f), 0f);
        assertArrayEquals(matrix, result.getFloatArrayExtra("rotMatrix"), 0f);
    }

    @Test
    public void tiltStopsAtSeventyFiveDegrees() {
        // No rotation extras are sent here, and the test does not wait for the image to load.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SkinViewGLActivity.class)
                .putExtra("model", "Alex").putExtra("path", server.baseUrl() + "/img/1002.png");
        SkinViewGLActivity activity = Robolectric.buildActivity(SkinViewGLActivity.class, intent).setup().get();
        assertEquals("Alex", activity.titleText.getText().toString());
        SkinGLSurfaceView view = activity.glSurfaceView;
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100f, 0f, 0));
        // A 2000 px drag downward in one move would overshoot, so the tilt must clamp to exactly
        // 75.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100f, 2000f, 0));
        assertEquals(75f, view.getXrot(), 0f);
        // This move goes from y = 2000 to y = -3000, 5000 px upward, so the tilt must clamp to
        // exactly -75.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 90, MotionEvent.ACTION_MOVE, 100f, -3000f, 0));
        assertEquals(-75f, view.getXrot(), 0f);
    }
}

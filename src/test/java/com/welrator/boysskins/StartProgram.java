package com.welrator.boysskins;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welrator.boysskins.net.BackendHost;
import com.welrator.boysskins.ui.UiActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;

import server.BackendServer;

/**
 * The program's start under Robolectric, with the backend replacement on loopback: App and
 * UiActivity come up, the first screen's texts are
 * printed and a screenshot is saved to target/start-screen.png. Run it with the README's command.
 */
public final class StartProgram {
    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(Screen.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static final class Screen {
        @Test
        public void start() throws Exception {
            // The app's hosts go to the backend replacement on loopback.
            BackendServer server = new BackendServer().start();
            BackendHost.override = server.baseUrl();
            UiActivity activity = Robolectric.buildActivity(UiActivity.class).setup().get();
            // The first screen's skins come from the server and the cache on other threads.
            for (int i = 0; i < 60; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(50);
            }
            View root = activity.getWindow().getDecorView();
            System.out.println("Title: " + activity.getTitle());
            print(root, "");
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: target/start-screen.png");
            BackendHost.override = null;
            server.stop();
        }

        private static void print(View view, String indent) {
            if (view.getVisibility() != View.VISIBLE) return;
            String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
            String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
            System.out.println(indent + view.getClass().getSimpleName() + id + text);
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}

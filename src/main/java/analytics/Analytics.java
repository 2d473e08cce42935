package analytics;

import android.os.Bundle;

import com.welrator.boysskins.App;

/**
 * The app's analytics calls for screens: a screen_view event with the screen's name and class
 * (the Firebase event and parameter names).
 */
public final class Analytics {
    private Analytics() {
    }

    public static void logScreen(String screen, String screenClass) {
        Bundle params = new Bundle();
        params.putString("screen_name", screen);
        params.putString("screen_class", screenClass);
        App.analytics.logEvent("screen_view", params);
    }
}

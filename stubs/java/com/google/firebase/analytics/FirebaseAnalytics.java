// Plain stand-in for com.google.firebase.analytics.FirebaseAnalytics (Firebase, not served here).
// Nothing leaves the device: user properties are kept in a map and logged events in a list (the
// last 500), both readable for tests.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private final Map<String, String> userProperties = new LinkedHashMap<>();
    private final List<Event> events = new ArrayList<>();
    private boolean collectionEnabled = true;
    private String userId;

    /** One logged event: its name and a copy of its parameters. */
    public static final class Event {
        public final String name;
        public final Bundle params;

        Event(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }
    }

    private FirebaseAnalytics() {}

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public synchronized void setUserProperty(String name, String value) {
        if (value == null) userProperties.remove(name); else userProperties.put(name, value);
    }

    public synchronized void logEvent(String name, Bundle params) {
        if (!collectionEnabled) return;
        events.add(new Event(name, params == null ? null : new Bundle(params)));
        if (events.size() > 500) events.remove(0);
        Log.d("FA", "Logging event: " + name + ", " + params);
    }

    public synchronized void setUserId(String id) { userId = id; }

    public synchronized void setAnalyticsCollectionEnabled(boolean enabled) { collectionEnabled = enabled; }

    /** Clears user properties, user id and logged events, as the SDK clears its local data. */
    public synchronized void resetAnalyticsData() {
        userProperties.clear();
        events.clear();
        userId = null;
    }

    public synchronized Map<String, String> getUserProperties() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(userProperties));
    }

    public synchronized List<Event> getLoggedEvents() {
        return Collections.unmodifiableList(new ArrayList<>(events));
    }
}

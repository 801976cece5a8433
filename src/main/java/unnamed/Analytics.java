package unnamed;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * App event logging through Firebase Analytics. Event names are the snake_case strings the
 * screens pass (see data/session/TrackingEvent.kt).
 */
public class Analytics {
    public static volatile Analytics instance;

    public static Analytics getInstance() {
        if (instance == null) {
            synchronized (Analytics.class) {
                if (instance == null) {
                    instance = new Analytics();
                }
            }
        }
        return instance;
    }

    /**
     * The same as getInstance.
     */
    public static Analytics instance() {
        return getInstance();
    }

    public void logEvent(String event) {
        // Logged without parameters; Firebase gets a null bundle.
        log(event, null);
    }

    /** The event with a "value" parameter, e.g. the export format. */
    public void logEventWithValue(String event, String value) {
        Bundle bundle = new Bundle();
        // Parameter name "value". Reports must use this same name.
        bundle.putString("value", value);
        log(event, bundle);
    }

    /** The event with a "param" parameter, e.g. the category title or bot id clicked. */
    public void logEventWithParam(String event, String param) {
        Bundle bundle = new Bundle();
        // Parameter name "param", kept apart from "value".
        bundle.putString("param", param);
        log(event, bundle);
    }

    private void log(String event, Bundle bundle) {
        // Needs AppContextHolder.init to have run first. Before that the context is null.
        FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent(event, bundle);
    }
}

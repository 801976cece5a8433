package unnamed;

import android.app.Application;

/** App-start wiring run from MainApplication.onCreate. */
public class AppStarter {
    public static void initialize(Application application) {
        // Must run before anything reads AppContextHolder, such as analytics logging or
        // current-activity lookups.
        AppContextHolder.init(application);
    }
}

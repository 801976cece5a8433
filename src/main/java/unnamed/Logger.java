/*
 * Sends a message to the debug log under one fixed tag, and a null message as "null".
 */
package unnamed;

import android.util.Log;

public class Logger {
    private static final String TAG = "AppLog";

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}

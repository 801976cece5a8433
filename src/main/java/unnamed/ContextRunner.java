package unnamed;

import android.content.Context;
import android.os.Handler;

/**
 * Posts a task to the looper of the given context (the app context: the main thread).
 */
public class ContextRunner {
    public static void run(Context context, Runnable task) {
        // Always posts, even from the main thread, so the task runs after the current message.
        new Handler(context.getMainLooper()).post(task);
    }
}

/*
 * Lazily created singleton that holds a single CountdownTimer. Each start call cancels any current
 * timer before creating a new one and starting it with the given seconds and callback.
 */
package unnamed;

public class CountdownManager {

    public static volatile CountdownManager instance;

    public CountdownTimer timer;

    public static CountdownManager getInstance() {
        if (instance == null) {
            synchronized (CountdownManager.class) {
                if (instance == null) {
                    instance = new CountdownManager();
                }
            }
        }
        return instance;
    }

    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
        }
    }

    public void start(long seconds, CountdownTimer.Callback listener) {
        cancelTimer();
        timer = new CountdownTimer();
        timer.start(seconds, listener);
    }
}

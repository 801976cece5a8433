package unnamed;

import android.os.CountDownTimer;

/** Counts whole seconds down to zero on the main thread, reporting each second and the end. */
public class CountdownTimer {

    public interface Callback {
        void onTick(long secondsLeft);

        void onFinish();
    }

    private CountDownTimer timer;

    /**
     * start only replaces the reference. Cancel first, or the earlier timer keeps ticking.
     */
    public void start(long seconds, Callback callback) {
        // 0 seconds finishes at once.
        timer = new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up, because ticks come slightly under each whole second: 4,990 ms left
                // reports 5.
                callback.onTick((millisUntilFinished + 999) / 1000);
            }

            @Override
            public void onFinish() {
                callback.onFinish();
            }
        }.start();
    }

    public void cancel() {
        if (timer != null) {
            timer.cancel();
        }
    }
}

/*
 * Shows a full-screen layout and slides two views in from the bottom, the second using a
 * separately defined delayed animation. After 1500 milliseconds it closes itself and tells
 * AppFlowManager that this step is done. The Handler holds that single pending close so that
 * onDestroy can cancel it if the activity goes away first.
 */
package com.melnovio.mod.features.finish;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.melnovio.mod.R;

import unnamed.AppFlowManager;

public class GoodLuckActivity extends AppCompatActivity {
    /**
     * The no-argument Handler binds to the looper of the thread creating the activity, which is
     * the main thread, so the delayed close runs on the UI thread.
     */
    private final Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window flags are set before the layout is attached, so the content view is laid out
        // in full-screen mode from the start.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );

        setContentView(R.layout.activity_good_luck);

        // Load animations
        Animation slideUp = AnimationUtils.loadAnimation(this, R.anim.enter_from_bottom);
        Animation slideUpDelay = AnimationUtils.loadAnimation(this, R.anim.enter_from_bottom_delay);

        // Apply animations to the views
        View one = findViewById(R.id.one);
        View two = findViewById(R.id.two);
        one.startAnimation(slideUp);
        two.startAnimation(slideUpDelay);

        // Auto-close after delay
        handler.postDelayed(() -> {
            // finish() is called before the flow manager is notified, so whatever the manager
            // starts next begins while this screen is already finishing.
            finish();
            AppFlowManager.getInstance().onGoodLuckFinished();
        }, 1500);
    }

    @Override
    public void onDestroy() {
        // A pending auto-close dies with this instance; a recreated one posts its own.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}

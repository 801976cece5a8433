package com.mobile.vmb.chat.ai

import android.os.Looper
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until condition holds; fails after about 20 seconds. */
fun waitUntil(what: String, condition: () -> Boolean) {
    // 800 rounds, each idling then sleeping 25 ms, give the roughly 20 s limit.
    repeat(800) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(25)
    }
    fail("timed out waiting for $what")
}

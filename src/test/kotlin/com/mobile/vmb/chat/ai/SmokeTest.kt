package com.mobile.vmb.chat.ai

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SmokeTest {
    @Test
    fun appName() {
        val c = RuntimeEnvironment.getApplication()
        assertEquals("Chat AI", c.getString(com.uniapi.chatai.R.string.app_name))
    }
}

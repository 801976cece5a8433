/*
 * Checks that a notification push handled by AppFirebaseMessagingService reads the AlarmConfig
 * kept in StorageLocal and sets one daily repeating alarm per stored time. It also checks that
 * firing one of those alarms posts a high-priority notification that opens SplashActivity. The
 * push's work runs off the test thread, so each test polls the shadow AlarmManager. It also scans
 * every thread's stack for frames of the service's classes, and only asserts once that work has
 * ended or the wait gives up.
 */
package com.mobile.vmb.chat.ai.firebase

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.os.Looper
import com.google.firebase.messaging.RemoteMessage
import com.melnovio.mod.data.storage.data.StorageLocal
import com.mobile.vmb.chat.ai.data.model.alarm.AlarmConfig
import com.mobile.vmb.chat.ai.data.model.alarm.AlarmData
import com.mobile.vmb.chat.ai.ui.features.alarm.CHANNEL_HIGH_PRIO
import com.mobile.vmb.chat.ai.ui.features.splash.SplashActivity
import com.uniapi.chatai.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

/** A notification push schedules the daily reminders stored at splash; a fired one notifies. */
@RunWith(RobolectricTestRunner::class)
class PushRemindersTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * This is the shadow of the application's AlarmManager. Alarms set by the push appear in its
     * scheduledAlarms list.
     */
    private val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)

    private fun push() {
        val service = Robolectric.setupService(AppFirebaseMessagingService::class.java)
        // Setting gcm.n.e to "1" makes RemoteMessage treat the bundle as carrying a notification,
        // with no title or body given.
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("gcm.n.e", "1") }))
    }

    /** True while a thread still runs the push's work (its alarm passes, then the listener it registers). */
    private fun pushWorkRunning() = Thread.getAllStackTraces().values.any { frames ->
        frames.any { it.className.startsWith(AppFirebaseMessagingService::class.java.name) }
    }

    private fun time(hour: Int, min: Int) = AlarmData().also { it.hour = hour; it.min = min }

    @Test
    fun pushSchedulesStoredTimesAndFiredAlarmNotifies() {
        // Two stored times, 8:30 and 20:00, should become two alarms.
        StorageLocal.put(AlarmConfig::class.java.name, AlarmConfig().also { it.data = listOf(time(8, 30), time(20, 0)) })
        push()
        var tries = 0
        // Waits until at least two alarms exist and no thread is running the service's code,
        // giving up after 1000 rounds of 20 ms (about 20 s). A shortfall then surfaces in the
        // asserts below rather than here.
        while ((alarms.scheduledAlarms.size < 2 || pushWorkRunning()) && tries++ < 1000) Thread.sleep(20)

        val scheduled = alarms.scheduledAlarms.sortedBy { it.triggerAtMs }
        // Alarms are keyed by their PendingIntent request codes, so a duplicate code would
        // collapse into one entry and fail the key check.
        val byId = scheduled.associateBy { shadowOf(it.operation).requestCode }
        // No test alarm (id 10) comes with them.
        assertEquals(setOf(1, 11), byId.keys)
        // The trigger times are turned into hour and minute pairs and compared as a set, so the
        // test does not fix which code holds which time.
        val times = listOf(byId.getValue(1), byId.getValue(11)).map { alarm ->
            Calendar.getInstance().apply { timeInMillis = alarm.triggerAtMs }
                .let { it.get(Calendar.HOUR_OF_DAY) to it.get(Calendar.MINUTE) }
        }.toSet()
        assertEquals(setOf(8 to 30, 20 to 0), times)
        // Each alarm repeats every 24 hours.
        assertTrue(scheduled.all { it.intervalMs == AlarmManager.INTERVAL_DAY })

        // After sorting, scheduled[0] is the earliest trigger. Firing it and idling the main
        // looper lets the work it starts post its notification.
        alarms.fireAlarm(scheduled[0])
        shadowOf(Looper.getMainLooper()).idle()
        val manager = app.getSystemService(NotificationManager::class.java)
        // single() fails if the fired alarm posted no notification or more than one.
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals(CHANNEL_HIGH_PRIO, notification.channelId)
        assertEquals(app.getString(R.string.app_name), shadowOf(notification).contentTitle)
        // The content intent is resolved through the package manager, so an explicit or an
        // implicit intent passes as long as it lands on SplashActivity.
        val open = shadowOf(notification.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, app.packageManager.resolveActivity(open, 0)?.activityInfo?.name)
    }

    @Test
    fun pushWithoutStoredConfigSchedulesNothing() {
        push()
        var tries = 0
        // With nothing to wait for, this still sleeps at least 25 rounds (about 0.5 s). It then
        // keeps waiting while service code runs, capped at 1000 rounds, so a late alarm would
        // still be seen.
        while ((tries < 25 || pushWorkRunning()) && tries++ < 1000) Thread.sleep(20)
        // The request codes are compared to an empty list, so a failure shows which codes were
        // set.
        assertEquals(emptyList<Int>(), alarms.scheduledAlarms.map { shadowOf(it.operation).requestCode })
    }
}

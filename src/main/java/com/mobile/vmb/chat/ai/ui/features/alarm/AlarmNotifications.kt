/*
 * Registers three notification channels, at default, high and low importance, under the ids
 * notification builders pass. AlarmReceiver posts on the high one. Repeating the call on an
 * existing channel id only updates the channel's name, so running it at each start is harmless.
 */
package com.mobile.vmb.chat.ai.ui.features.alarm

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import com.uniapi.chatai.R

/**
 * These ids identify the channels on the device. A new id creates a new channel and leaves the old
 * one in the system settings.
 */
const val CHANNEL_DEFAULT_PRIO = "channel_default_prio"
const val CHANNEL_HIGH_PRIO = "channel_high_prio"
const val CHANNEL_LOW_PRIO = "channel_low_prio"

/**
 * Creates the app's notification channels; channels exist only from Android 8.0 (Oreo).
 */
fun Application.setupOreo() {
    // Below API 26, NotificationChannel does not exist and builders ignore the channel id.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
    val manager = getSystemService(NotificationManager::class.java)
    manager.createNotificationChannels(
        listOf(
            NotificationChannel(
                CHANNEL_DEFAULT_PRIO,
                getString(R.string.notification_channel_default_prio),
                NotificationManager.IMPORTANCE_DEFAULT
            ),
            NotificationChannel(
                CHANNEL_HIGH_PRIO,
                getString(R.string.notification_channel_high_prio),
                NotificationManager.IMPORTANCE_HIGH
            ),
            NotificationChannel(
                CHANNEL_LOW_PRIO,
                getString(R.string.notification_channel_low_prio),
                NotificationManager.IMPORTANCE_LOW
            )
        )
    )
}

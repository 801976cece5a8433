/*
 * Handles a broadcast carrying an alarm id, a title and a description. It builds an intent that
 * opens the app's launcher activity, wraps it in a PendingIntent, and posts a high-priority
 * reminder on CHANNEL_HIGH_PRIO. The alarm id is both the PendingIntent request code and the
 * notification id, so each alarm keeps its own tap action and its own notification slot.
 */
package com.mobile.vmb.chat.ai.ui.features.alarm

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.uniapi.chatai.R

/**
 * Turns a fired daily alarm into a reminder notification; tapping it opens the app.
 */
class AlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // A missing id defaults to 0, so alarms sent without one share request code 0 and
        // notification id 0 and replace each other.
        val id = intent.getIntExtra(EXTRA_ID, 0)
        // MAIN with LAUNCHER, limited to this package, resolves the app's launcher activity
        // without naming it. NEW_TASK is required to start an activity from a receiver's context.
        val open = Intent(Intent.ACTION_MAIN)
            .addCategory(Intent.CATEGORY_LAUNCHER)
            .setPackage(context.packageName)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // UPDATE_CURRENT refreshes an existing PendingIntent for the same request code.
        // FLAG_IMMUTABLE is mandatory when targeting Android 12 or later.
        val contentIntent = PendingIntent.getActivity(
            context, id, open, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // From Android 8.0 the channel must already exist (see setupOreo) for the notification to
        // appear. Below that, setPriority decides how prominently it is shown.
        val notification = NotificationCompat.Builder(context, CHANNEL_HIGH_PRIO)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(intent.getStringExtra(EXTRA_TITLE))
            .setContentText(intent.getStringExtra(EXTRA_DESCRIPTION))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            .setContentIntent(contentIntent)
            .build()
        // Posting with the same id replaces the earlier reminder instead of stacking.
        NotificationManagerCompat.from(context).notify(id, notification)
    }

    companion object {
        const val EXTRA_ID = "alarm_id"
        const val EXTRA_TITLE = "alarm_title"
        const val EXTRA_DESCRIPTION = "alarm_description"
    }
}

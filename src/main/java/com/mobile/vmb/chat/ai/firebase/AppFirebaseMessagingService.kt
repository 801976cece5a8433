package com.mobile.vmb.chat.ai.firebase

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.mobile.vmb.chat.ai.data.model.alarm.AlarmConfig
import com.mobile.vmb.chat.ai.ui.features.alarm.data.Alarm
import com.mobile.vmb.chat.ai.ui.features.main.MainApplication
import com.melnovio.mod.data.storage.data.StorageLocal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AlarmItem
import unnamed.AlarmsDataSource
import unnamed.AlarmsRepository
import unnamed.BackgroundAlarmHelper
import unnamed.BackgroundExecutor

/**
 * Messages that carry a notification payload reschedule alarms; data-only messages schedule
 * nothing.
 */
class AppFirebaseMessagingService : FirebaseMessagingService() {
    fun configAlarm() {
        // Reading storage and scheduling alarms run on the IO dispatcher, off the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            val dataConfig = StorageLocal.get(AlarmConfig::class.java.name) as AlarmConfig?
            println("AlarmsDataSource" + Gson().toJson(dataConfig))
            // One alarm per configured entry.
            if (dataConfig != null) {
                for (j in dataConfig.data.indices) {
                    val alarm = AlarmItem()
                    // Ids are 1, 11, 21 and so on.
                    alarm.id = j * 10 + 1
                    alarm.description = "desc"
                    alarm.title = "title"
                    val item = dataConfig.data[j]
                    alarm.hour = item.hour
                    alarm.minute = item.min
                    BackgroundAlarmHelper.getInstance().setAlarm(alarm)
                }
            }
            // Runs only after every setAlarm call in this coroutine has been issued.
            BackgroundExecutor.execute {
                registerAlarmListener()
            }
        }
    }

    private fun registerAlarmListener() {
        AlarmsRepository.getInstance(MainApplication.getInstance().applicationContext).getAlarms(object :
            AlarmsDataSource.LoadAlarmsCallback {
            override fun onDataNotAvailable() {
                println("AlarmsDataSource" + "1")
            }

            override fun onAlarmsLoaded(alarms: MutableList<Alarm>?) {
                println("AlarmsDataSource" + "$alarms")
            }
        })
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        remoteMessage.notification?.let {
            configAlarm()
        }
    }
}

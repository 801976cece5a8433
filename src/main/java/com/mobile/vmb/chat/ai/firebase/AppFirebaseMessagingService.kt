/*
 * Schedules local alarms when a push notification arrives. onMessageReceived hands off to
 * configAlarm, which reads the stored AlarmConfig on an IO coroutine and sets one alarm per
 * configured hour and minute through BackgroundAlarmHelper. After those calls it queues
 * registerAlarmListener on BackgroundExecutor, which loads the saved alarms from AlarmsRepository
 * and only prints the result. No state is kept between pushes, so each notification reschedules
 * from whatever config is stored at that moment.
 */
package com.mobile.vmb.chat.ai.firebase

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.mobile.vmb.chat.ai.data.model.alarm.AlarmConfig
import com.mobile.vmb.chat.ai.ui.features.alarm.data.Alarm
import com.mobile.vmb.chat.ai.ui.features.main.MainApplication
import com.melnovio.mod.data.storage.data.StorageLocal
import com.uniapi.chatai.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import unnamed.AlarmItem
import unnamed.AlarmsDataSource
import unnamed.AlarmsRepository
import unnamed.BackgroundAlarmHelper
import unnamed.BackgroundExecutor

class AppFirebaseMessagingService : FirebaseMessagingService() {
    fun configAlarm() {
        CoroutineScope(Dispatchers.IO).launch {
            // The cast yields null when nothing is stored under the class-name key, and then no
            // configured alarms are set. A stored value of another type would throw
            // ClassCastException inside the coroutine.
            val dataConfig = StorageLocal.get(AlarmConfig::class.java.name) as AlarmConfig?
            println("AlarmsDataSource" + Gson().toJson(dataConfig))
            val dateFormat: DateFormat = SimpleDateFormat("HH:mm")
            // Test alarm two minutes from now
            val date: Date = Date(Calendar.getInstance().getTime().getTime() + (2 * 60 * 1000))
            val time: String = dateFormat.format(date)

            // Pass 0 would set the single fixed test alarm with id 10; a push runs only pass 1,
            // which sets one alarm per configured entry.
            for (i in 1..1) {
                if (i == 0) {
                    val alarm = AlarmItem()
                    alarm.id = 10
                    alarm.description = "desc"
                    alarm.title = "title"
                    val hourMin = time.split(":")
                    val hours = Integer.parseInt(hourMin[0])
                    val minutes = Integer.parseInt(hourMin[1])
                    alarm.hour = hours
                    alarm.minute = minutes
                    BackgroundAlarmHelper.getInstance().setAlarm(alarm)
                } else if (dataConfig != null) {
                    for (j in dataConfig.data.indices) {
                        val alarm = AlarmItem()
                        // Ids are spaced by ten per entry plus the pass number. With pass 1, entry
                        // 0 gets id 1, entry 1 gets 11 and entry 2 gets 21, so the same config
                        // yields the same ids.
                        alarm.id = j * 10 + i
                        alarm.description = getString(R.string.text_hello_chat)
                        alarm.title = getString(R.string.app_name)
                        val item = dataConfig.data[j]
                        alarm.hour = item.hour
                        alarm.minute = item.min
                        BackgroundAlarmHelper.getInstance().setAlarm(alarm)
                    }
                }
            }
            // This is queued only after every setAlarm call in this coroutine has returned, so the
            // load it triggers follows this push's alarm setup.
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

        // Only messages carrying a notification payload schedule alarms; data-only messages do
        // nothing here.
        remoteMessage.notification?.let {
            configAlarm()
        }
    }
}

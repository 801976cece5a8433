package com.mobile.vmb.chat.ai.ui.features.alarm.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A scheduled daily reminder, one row per alarm id (the id is also the alarm's request code).
 */
@Entity(tableName = "alarms")
data class Alarm(
    @PrimaryKey val alarmId: Long,
    val hour: Int,
    val minute: Int,
    val title: String,
    val description: String,
)

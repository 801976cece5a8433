/*
 * Room converters between Date and epoch-millisecond Long, with null kept as null.
 */
package com.mobile.vmb.chat.ai.data.db.convert

import androidx.room.TypeConverter
import java.util.Date

/**
 * Stores dates as epoch milliseconds.
 */
class DateConverter {
    /**
     * A NULL column stays null; Date(it) expects milliseconds, not seconds.
     */
    @TypeConverter
    fun fromTimestamp(value: Long?): Date? = value?.let { Date(it) }

    @TypeConverter
    fun toTimestamp(date: Date?): Long? = date?.time
}

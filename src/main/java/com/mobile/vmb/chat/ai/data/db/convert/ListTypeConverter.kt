package com.mobile.vmb.chat.ai.data.db.convert

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Stores a string list as a JSON array; a NULL column reads back as an empty list.
 */
class ListTypeConverter {
    @TypeConverter
    fun toJson(list: List<String>?): String? = list?.let { Gson().toJson(it) }

    @TypeConverter
    fun fromJson(json: String?): List<String>? {
        // Both NULL and "" read back as an empty list, so a list stored as null comes back
        // non-null.
        if (json.isNullOrEmpty()) return emptyList()
        return Gson().fromJson(json, object : TypeToken<List<String>>() {}.type)
    }
}

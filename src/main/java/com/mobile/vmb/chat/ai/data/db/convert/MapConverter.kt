package com.mobile.vmb.chat.ai.data.db.convert

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Stores an Int-to-Int map as a JSON object; a NULL column reads back as an empty map.
 */
class MapConverter {
    @TypeConverter
    fun fromMapToString(map: Map<Int, Int>?): String? = map?.let { Gson().toJson(it) }

    @TypeConverter
    fun fromStringToMap(s: String?): Map<Int, Int>? {
        if (s.isNullOrEmpty()) return emptyMap()
        // Gson reads the JSON object keys as strings and turns them into Int through the
        // TypeToken: {"5":10} reads back as 5 → 10.
        return Gson().fromJson(s, object : TypeToken<Map<Int, Int>>() {}.type)
    }
}

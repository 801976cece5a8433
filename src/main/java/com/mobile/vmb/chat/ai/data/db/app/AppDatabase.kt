/*
 * Declares the app's Room database of chat trees, nodes, settings, prompts, tags and alarms, and
 * holds one lazily built instance. Callers reach it through getDatabase(context) or the database
 * property, which uses the app-wide context. Room implements the DAO getters except
 * gptSettingsDao, which wraps a hand-kept implementation created on first use.
 */
package com.mobile.vmb.chat.ai.data.db.app

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.mobile.vmb.chat.ai.data.db.convert.DateConverter
import com.mobile.vmb.chat.ai.data.db.convert.ListTypeConverter
import com.mobile.vmb.chat.ai.data.db.convert.MapConverter
import com.mobile.vmb.chat.ai.data.db.dao.ChatNodeDao
import com.mobile.vmb.chat.ai.data.db.dao.ChatTreeDao
import com.mobile.vmb.chat.ai.data.db.dao.GPTSettingsDao
import com.mobile.vmb.chat.ai.data.db.dao.GPTSettingsDao_Impl
import com.mobile.vmb.chat.ai.data.db.dao.TagDao
import com.mobile.vmb.chat.ai.data.entity.ChatNode
import com.mobile.vmb.chat.ai.data.entity.ChatTree
import com.mobile.vmb.chat.ai.data.entity.GPTSettings
import com.mobile.vmb.chat.ai.data.entity.Prompt
import com.mobile.vmb.chat.ai.data.entity.PromptTag
import com.mobile.vmb.chat.ai.data.entity.Tag
import com.mobile.vmb.chat.ai.ui.features.alarm.data.Alarm
import unnamed.AlarmDao
import unnamed.AppContextHolder

/**
 * Changing any listed entity's columns changes the schema that version 1 describes; the builder
 * registers no migrations.
 */
@Database(
    entities = [ChatTree::class, ChatNode::class, GPTSettings::class, Prompt::class, Tag::class, PromptTag::class, Alarm::class],
    version = 1,
    exportSchema = false
)
/**
 * These converters let Date, List<String> and Map<Int, Int> fields be stored as columns, for
 * example GPTSettings.stop and logitBias.
 */
@TypeConverters(DateConverter::class, ListTypeConverter::class, MapConverter::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun chatTreeDao(): ChatTreeDao
    abstract fun chatNodeDao(): ChatNodeDao
    abstract fun tagDao(): TagDao
    abstract fun alarmDao(): AlarmDao

    // GPTSettingsDao_Impl is kept in the sources, so Room is not asked to generate it.
    private val gptSettingsDao by lazy { GPTSettingsDao_Impl(this) }
    fun gptSettingsDao(): GPTSettingsDao = gptSettingsDao

    companion object {
        private const val DATABASE_NAME = "chat_ai.db"

        val database: AppDatabase
            get() = getDatabase(AppContextHolder.getContext())

        @Volatile
        private var instance: AppDatabase? = null

        @JvmStatic
        fun getDatabase(context: Context): AppDatabase {
            // Double-checked locking: the volatile field is read without the lock, then rechecked
            // inside it, so two racing first calls build only one database. The application
            // context is passed so the singleton holds no activity.
            return instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, DATABASE_NAME)
                    .build().also { instance = it }
            }
        }
    }
}

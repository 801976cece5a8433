package com.mobile.vmb.chat.ai.utils

import android.content.Context
import android.content.ContextWrapper
import com.melnovio.mod.data.storage.data.StorageLocal

/**
 * Context-taking access to the app's key/value store (StorageLocal), so a value can be saved or
 * read from a screen, or before the application has been created. A null value clears the key.
 */
object SPAppUtils {

    /**
     * The same as put.
     */
    fun saveObject(context: Context, key: String, value: Any?) {
        put(context, key, value)
    }

    fun put(context: Context, key: String, value: Any?) {
        // The store is initialised before every read and write. That way a call works whatever has
        // or hasn't started yet.
        open(context)
        StorageLocal.put(key, value)
    }

    fun getObject(context: Context, key: String): Any? {
        open(context)
        return StorageLocal.get(key)
    }

    private fun open(context: Context) {
        // In Application.attachBaseContext the base context has no application context yet, so
        // the base itself stands in for it.
        val target = if (context.applicationContext != null) context else object : ContextWrapper(context) {
            // The wrapper answers with the base context, so StorageLocal always gets a non-null
            // application context.
            override fun getApplicationContext(): Context = context
        }
        StorageLocal.init(target).build()
    }
}

package com.mobile.vmb.chat.ai.utils

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import com.mobile.vmb.chat.ai.data.model.Lang
import java.util.Locale

/**
 * Applies the language the user chose (the Lang saved under its class name) to a context.
 */
class LanguageUtils {

    /**
     * Lazy singleton. The volatile field and the second check inside the lock mean only one
     * LanguageUtils is ever built.
     */
    companion object {
        @Volatile
        private var instance: LanguageUtils? = null

        @JvmStatic
        fun getInstance(): LanguageUtils {
            return instance ?: synchronized(this) {
                instance ?: LanguageUtils().also { instance = it }
            }
        }
    }

    /**
     * Returns a context whose resources resolve in the saved language. Some callers ignore the
     * result, so the given context's resources (and the application's) are also updated in place.
     * With no saved language the context is returned unchanged.
     */
    fun applyLanguage(context: Context?): Context? {
        if (context == null) return null
        val lang = SPAppUtils.getObject(context, Lang::class.java.name) as? Lang
        val code = lang?.code
        // With no language saved, or an empty code, nothing is changed.
        if (code.isNullOrEmpty()) return context
        val locale = Locale(code)
        // This changes the process-wide default locale, not just this context, so formatting
        // elsewhere follows the chosen language too.
        Locale.setDefault(locale)
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        update(context.resources, config)
        // The application's resources are updated as well, so strings read through the application
        // context match.
        context.applicationContext?.let { update(it.resources, config) }
        return context.createConfigurationContext(config)
    }

    fun wrap(context: Context): Context {
        // Never null here, because applyLanguage returns null only for a null context.
        return applyLanguage(context) ?: context
    }

    /**
     * updateConfiguration is deprecated but is the only way to change existing Resources in place.
     */
    @Suppress("DEPRECATION")
    private fun update(resources: Resources, config: Configuration) {
        resources.updateConfiguration(config, resources.displayMetrics)
    }
}

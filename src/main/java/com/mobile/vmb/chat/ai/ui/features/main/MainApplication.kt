/*
 * Sets up app-wide services around the base WorkingApp start. onCreate runs the one-time menu-key
 * tweak and alarm setup before super.onCreate, then starts AppStarter, stores the static instance
 * and saves payment results as VIP state. The base context is wrapped with the stored language
 * when attached, and the language is applied again on each configuration change.
 */
package com.mobile.vmb.chat.ai.ui.features.main

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.view.ViewConfiguration
import com.mobile.vmb.chat.ai.data.session.SessionManager
import com.mobile.vmb.chat.ai.ui.features.alarm.setupOreo
import com.mobile.vmb.chat.ai.utils.LanguageUtils
import com.melnovio.mod.WorkingApp
import com.melnovio.mod.data.model.WorkConfig
import com.melnovio.mod.payment.PaymentController
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.AppStarter

class MainApplication : WorkingApp() {

    override fun getWorkConfig() = WorkConfig("com.uniapi.chatai", "44125", "2.1")

    override fun onCreate() {
        init(this)
        super.onCreate()
        AppStarter.initialize(this)
        // INSTANCE is only assigned here, so getInstance before onCreate throws
        // UninitializedPropertyAccessException.
        INSTANCE = this
        PaymentController.getInstance().setListener2 {
            SessionManager.getInstance().saveVip(it)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        LanguageUtils.getInstance().applyLanguage(this)
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(LanguageUtils.getInstance().applyLanguage(base))
    }

    object MenuKeyHelper {
        private val initialized = AtomicBoolean(false)

        fun hidePermanentMenuKey(application: Application) {
            // getAndSet makes the body run at most once per process, even if init is called again.
            if (initialized.getAndSet(true)) return

            // Pretend there is no hardware menu key so the overflow menu is always shown
            runCatching {
                // Any reflection failure, such as the field not existing on this platform version,
                // is swallowed by runCatching, and setupOreo still runs.
                val field =
                    ViewConfiguration::class.java.getDeclaredField("sHasPermanentMenuKey")
                field.isAccessible = true
                field.setBoolean(ViewConfiguration.get(application), false)
            }
            application.setupOreo()
        }
    }

    companion object {
        lateinit var INSTANCE: MainApplication

        @JvmStatic
        fun getInstance(): MainApplication = INSTANCE

        fun init(application: Application) {
            MenuKeyHelper.hidePermanentMenuKey(application)
        }
    }
}

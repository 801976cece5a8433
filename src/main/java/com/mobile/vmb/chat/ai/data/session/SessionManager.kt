/*
 * Holds app-wide session state in memory and reads or writes user settings in storage. One shared
 * instance comes from getInstance. activeBot, activeChatTree, maxLength and currentPageIndex live
 * only in memory, while language, config and the boolean flags go to KeyValueStore or StorageLocal
 * under fixed keys. saveConfig and saveVip also post true to stateChange so observers can react.
 * Each getter returns a default when its key has never been written.
 */
package com.mobile.vmb.chat.ai.data.session

import androidx.lifecycle.MutableLiveData

import com.mobile.vmb.chat.ai.data.entity.ChatTree
import com.mobile.vmb.chat.ai.data.model.Bot
import com.mobile.vmb.chat.ai.data.model.ConfigApp
import com.mobile.vmb.chat.ai.data.model.Lang
import com.melnovio.mod.data.storage.StorageManage
import com.melnovio.mod.data.storage.data.StorageLocal
import unnamed.KeyValueStore

open class SessionManager {
    /**
     * Created on first use and set through setValue, so saveConfig and saveVip must run on the
     * main thread or LiveData throws.
     */
    val stateChange by lazy { MutableLiveData<Boolean>() }
    var isNew = false
    var activeBot: Bot? = null

    var maxLength = 4000

    var activeChatTree: ChatTree? = null

    var currentPageIndex = 0

    companion object {
        @Volatile
        private var instance: SessionManager? = null

        @JvmStatic
        fun getInstance(): SessionManager {
            // Double-checked locking: the volatile read skips the lock once an instance exists,
            // and the second check inside synchronized stops two threads from both building one.
            return instance ?: synchronized(this) {
                instance ?: SessionManager().also { instance = it }
            }

        }
        const val IS_VIP = "IS_VIP"
        const val IS_VOICE_FIRST = "IS_VOICE_FIRST"
        const val IS_PREMIUM_FIRST = "IS_PREMIUM_FIRST"
        const val IS_FIRST = "IS_FIRST"
        const val IS_RATE = "IS_RATE"
        const val IS_SOUND = "IS_SOUND"
        const val COUNT_SEND_MESSAGE = "COUNT_SEND_MESSAGE"
    }

    /**
     * The JvmName renames keep these property getters from clashing on the JVM with the
     * getFileName, getConfig and isVoiceFirst functions of the same signature.
     */
    val fileName: String @JvmName("fileNameOf") get() = getFileName()
    val config: ConfigApp? @JvmName("configOf") get() = getConfig()
    val isVoiceFirst: Boolean @JvmName("isVoiceFirstOf") get() = isVoiceFirst()

    fun getFileName(): String {
        return "com.uniapi.chatai_COUNT.txt"
    }

    public fun getLang():Lang{
        // Stored under the Lang class name as its key. When nothing is stored, a fresh default
        // Lang is returned, so the result is never null.
        return KeyValueStore.getInstance().get(Lang::class.java.name,Lang::class.java) ?: Lang()
    }

    public fun saveLang(lang:Lang){
        KeyValueStore.getInstance().put(Lang::class.java.name,lang)
    }

    fun getConfig(): ConfigApp? {
        // Unlike the other settings, this one goes through StorageLocal, and the cast gives null
        // when nothing is stored under the key.
        return StorageLocal.get(ConfigApp::class.java.name) as ConfigApp?
    }


    fun saveConfig(data: ConfigApp) {
        StorageLocal.put(ConfigApp::class.java.name, data)
        stateChange.value = true
    }

    fun isVip(): Boolean {
        return StorageManage.getInstance().isRemoveAds

    }

    fun saveVip(isVip: Boolean) {
        KeyValueStore.getInstance().put(IS_VIP, isVip)
        stateChange.value = true
    }

    fun isPremiumFirst(): Boolean {
        return KeyValueStore.getInstance().get(IS_PREMIUM_FIRST, Boolean::class.java) ?: false
    }

    fun savePremiumFirst(isVip: Boolean) {
        KeyValueStore.getInstance().put(IS_PREMIUM_FIRST, isVip)
    }

    fun isVoiceFirst(): Boolean {
        return KeyValueStore.getInstance().get(IS_VOICE_FIRST, Boolean::class.java) ?: false
    }

    fun saveVoiceFirst(isVoiceFirst: Boolean) {
        KeyValueStore.getInstance().put(IS_VOICE_FIRST, isVoiceFirst)
    }


    fun isRate(): Boolean {
        return KeyValueStore.getInstance().get(IS_RATE, Boolean::class.java) ?: false
    }

    fun saveRate(isRate: Boolean) {
        KeyValueStore.getInstance().put(IS_RATE, isRate)
    }


    fun isFirst(): Boolean {
        return KeyValueStore.getInstance().get(IS_FIRST, Boolean::class.java) ?: false
    }

    fun saveFirst(isFirst: Boolean) {
        KeyValueStore.getInstance().put(IS_FIRST, isFirst)
    }

    fun isSound(): Boolean {

        // Unlike the other flags, sound counts as on until saveSound(false) has been stored.
        return KeyValueStore.getInstance().get(IS_SOUND, Boolean::class.java) ?: true
    }

    fun saveSound(isSound: Boolean) {
        KeyValueStore.getInstance().put(IS_SOUND, isSound)
    }

}

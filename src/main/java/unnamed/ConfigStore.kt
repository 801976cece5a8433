package unnamed

import com.mobile.vmb.chat.ai.data.model.ConfigApp
import com.mobile.vmb.chat.ai.data.session.SessionManager

/** Puts a loaded app config into the session; a null config changes nothing. */
class ConfigStore private constructor() {

    fun applyAppConfig(config: ConfigApp?) {
        config ?: return
        // A zero or missing limit keeps the current maximum length.
        if (config.maxLengthMess > 0L) {
            // toInt keeps only the low 32 bits, so values past Int.MAX_VALUE do not carry over.
            SessionManager.getInstance().maxLength = config.maxLengthMess.toInt()
        }
        // The whole config is saved even when the length limit was kept.
        SessionManager.getInstance().saveConfig(config)
    }

    companion object {
        /**
         * Built eagerly when the companion is first used.
         */
        private val instance = ConfigStore()

        @JvmStatic
        fun getInstance(): ConfigStore = instance
    }
}

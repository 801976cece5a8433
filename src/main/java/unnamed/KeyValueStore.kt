package unnamed

import com.melnovio.mod.data.storage.data.StorageLocal

/**
 * Typed access to the app's key/value store (StorageLocal, the store SPAppUtils also uses).
 */
class KeyValueStore private constructor() {

    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String, cls: Class<T>): T? = StorageLocal.get(key) as T?

    fun put(key: String, value: Any?) {
        StorageLocal.put(key, value)
    }

    companion object {
        /**
         * Created on first access.
         */
        private val store by lazy { KeyValueStore() }

        @JvmStatic
        fun getInstance(): KeyValueStore = store
    }
}

package unnamed

import com.google.gson.Gson

/** JSON text of any value, written by Gson. */
object JsonSerializer {
    private val gson = Gson()

    @JvmStatic
    fun toJson(value: Any?): String = gson.toJson(value)
}

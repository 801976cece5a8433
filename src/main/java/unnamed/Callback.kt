package unnamed

import java.io.IOException
import okhttp3.Call
import okhttp3.Response

/**
 * Receives the result of a Call, either as a failure or as a response.
 */
interface Callback {
    /** Called when the call could not be completed. */
    fun onFailure(call: Call, e: IOException)

    /** Called when a response was received for the call. */
    @Throws(IOException::class)
    fun onResponse(call: Call, response: Response)
}

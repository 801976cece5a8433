package unnamed

import okhttp3.Cookie
import okhttp3.HttpUrl

interface CookieJar {
    /** Saves [cookies] received in an HTTP response for [url]. */
    fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>)

    /** Returns the cookies to send with a request to [url]; the list may be empty. */
    fun loadForRequest(url: HttpUrl): List<Cookie>

    public companion object Companion {

        // @JvmField exposes NO_COOKIES to Java as a static field rather than through a getter.
        @JvmField
        val NO_COOKIES: CookieJar = NoCookies()

        // Stateless, so the one shared NO_COOKIES instance can serve every caller.
        public class NoCookies : CookieJar {
            override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
                // Cookies are not stored.
            }

            // Always empty, so requests never carry cookies.
            override fun loadForRequest(url: HttpUrl): List<Cookie> = emptyList()
        }
    }
}

/*
 * Removes all cookies from the WebView's shared CookieManager. The null callback means nothing is
 * notified when removal finishes.
 */
package app.web

import android.webkit.CookieManager

internal class ClearCookiesHandler : NativeHandler {
    override fun call(param: String): String {
        val cookieManager = CookieManager.getInstance()
        cookieManager.removeAllCookies(null)
        return ""
    }
}

package app.web

import android.webkit.ValueCallback

/**
 * Loads the url once the old cookies are cleared, so the page starts with a clean session.
 */
class CookieRemovalCallback(private val host: WebBridge, private val url: String) : ValueCallback<Boolean> {
    override fun onReceiveValue(removed: Boolean?) {
        host.webView.loadUrl(url)
    }
}

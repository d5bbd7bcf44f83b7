/*
 * Exposed to page JavaScript. It looks up the named handler in WebBridge.handlers and returns that
 * handler's result. A null or unregistered name yields an empty string, and a null parameter is
 * passed on as empty.
 */
package app.web

import android.webkit.JavascriptInterface

class JsBridge {
    @JavascriptInterface
    fun call(name: String?, param: String?): String {
        var result = ""
        if (name != null) {
            val handler = WebBridge.handlers[name]
            if (handler != null) {
                result = handler.call(param ?: "")
            }
        }
        return result
    }
}

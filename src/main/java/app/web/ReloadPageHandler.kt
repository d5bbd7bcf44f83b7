/*
 * Sends the page JavaScript that assigns top.location.href to itself, which makes the top window
 * reload.
 */
package app.web

internal class ReloadPageHandler(private val host: WebBridge) : NativeHandler {
    override fun call(param: String): String {
        host.callJs("eval", "top.location.href=top.location.href;")
        return ""
    }
}

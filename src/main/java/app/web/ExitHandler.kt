/*
 * Page handler that finishes the host activity and answers the page with an empty string.
 */
package app.web

internal class ExitHandler(private val host: WebBridge) : NativeHandler {
    override fun call(param: String): String {
        host.activity.finish()
        return ""
    }
}

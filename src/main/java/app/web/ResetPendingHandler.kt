/*
 * Clears the host's userFriendsGranted to null, then runs ResetPendingRunnable on the UI thread.
 * Returns an empty string.
 */
package app.web

internal class ResetPendingHandler(private val host: WebBridge) : NativeHandler {
    override fun call(param: String): String {
        host.userFriendsGranted = null
        host.activity.runOnUiThread(ResetPendingRunnable(host))
        return ""
    }
}

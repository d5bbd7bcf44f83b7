package app.web

/**
 * The page's logout: logs out through the login helper, which shows the login screen.
 */
class ResetPendingRunnable(private val host: WebBridge) : Runnable {
    override fun run() {
        host.activity.loginManager.logout()
    }
}

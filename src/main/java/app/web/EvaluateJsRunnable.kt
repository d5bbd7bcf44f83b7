package app.web

/**
 * Evaluates the expression on the web view; callJs posts it when called off the main thread.
 */
class EvaluateJsRunnable(private val host: WebBridge, private val expression: String) : Runnable {
    override fun run() {
        host.webView.evaluateJavascript(expression, NoOpResultCallback)
    }
}

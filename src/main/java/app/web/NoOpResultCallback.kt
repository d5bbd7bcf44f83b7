package app.web

import android.webkit.ValueCallback

/**
 * The results of evaluated JavaScript are not used.
 */
object NoOpResultCallback : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
    }
}

/*
 * Shows the payment_success string as a toast by running ToastRunnable on the current activity's
 * UI thread. The text is read from the host's activity. The parameter is ignored and an empty
 * string is returned.
 */
package app.web

import app.ui.ActivityHolder
import app.ui.ToastRunnable
import com.magnetjoy.partytown.tw.fb.R

internal class PaymentSuccessHandler(private val host: WebBridge) : NativeHandler {
    override fun call(param: String): String {
        val message = host.activity.getString(R.string.payment_success)
        ActivityHolder.currentActivity.runOnUiThread(ToastRunnable(message))
        return ""
    }
}

/*
 * Treats the parameter as an application id and opens its Play Store details page through an
 * ACTION_VIEW intent. Returns an empty string.
 */
package app.web

import android.content.Intent
import android.net.Uri

internal class OpenStoreHandler(private val host: WebBridge) : NativeHandler {
    override fun call(param: String): String {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$param"))
        host.activity.startActivity(intent)
        return ""
    }
}

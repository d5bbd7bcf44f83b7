package app.web

import android.content.Intent
import android.net.Uri
import android.webkit.DownloadListener
import app.ui.ActivityHolder

/**
 * Downloads are not saved by the web view; their URL is handed to whatever app views it.
 */
object FileDownloadListener : DownloadListener {
    override fun onDownloadStart(
        url: String, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long
    ) {
        ActivityHolder.currentActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}

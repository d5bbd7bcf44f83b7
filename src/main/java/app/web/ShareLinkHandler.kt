/*
 * Opens the Facebook share dialog for the link in param, tagged with the app's name, and always
 * answers "" whether or not a dialog appeared.
 */
package app.web

import android.net.Uri
import com.facebook.share.model.ShareHashtag
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.magnetjoy.partytown.tw.fb.R

class ShareLinkHandler(private val bridge: WebBridge) : NativeHandler {
    override fun call(param: String): String {
        // When the dialog cannot show link content, nothing happens and the page still gets "", so
        // it cannot tell whether sharing started.
        if (ShareDialog.canShow(ShareLinkContent::class.java)) {
            // param is parsed as the content URL, and the hashtag text is the app_name string
            // resource.
            val shareLink = ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(param))
                .setShareHashtag(
                    ShareHashtag.Builder()
                        .setHashtag(bridge.activity.getString(R.string.app_name))
                        .build()
                )
                .build()
            ShareDialog(bridge.activity).show(shareLink)
        }
        return ""
    }
}

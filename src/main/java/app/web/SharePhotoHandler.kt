/*
 * Shares an image from the page. The image arrives as Base64 text, is decoded to bytes, is turned
 * into a full-size Bitmap through Glide, and is then shown in the Facebook share dialog with the
 * app name as hashtag. The page always gets "".
 */
package app.web

import android.graphics.Bitmap
import android.util.Base64
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.facebook.share.model.ShareHashtag
import com.facebook.share.model.SharePhoto
import com.facebook.share.model.SharePhotoContent
import com.facebook.share.widget.ShareDialog
import com.magnetjoy.partytown.tw.fb.R
import java.util.concurrent.ExecutionException

class SharePhotoHandler(private val bridge: WebBridge) : NativeHandler {
    @Throws(InterruptedException::class, ExecutionException::class)
    override fun call(param: String): String {
        if (ShareDialog.canShow(SharePhotoContent::class.java)) {
            // Base64.decode throws IllegalArgumentException on malformed input, and that exception
            // leaves call uncaught.
            val decoded = Base64.decode(param, Base64.DEFAULT)
            // get() blocks the calling thread until Glide has decoded the bytes, and Glide rejects
            // this on the main thread. SIZE_ORIGINAL keeps the image's own width and height with
            // no downscaling.
            val bitmap: Bitmap = Glide.with(bridge.activity).asBitmap()
                .load(decoded)
                .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .get()
            val photo = SharePhoto.Builder().setBitmap(bitmap).build()
            val shareContent = SharePhotoContent.Builder()
                .addPhoto(photo)
                .setShareHashtag(ShareHashtag.Builder().setHashtag(bridge.activity.getString(R.string.app_name)).build())
                .build()
            ShareDialog(bridge.activity).show(shareContent)
        }
        return ""
    }
}

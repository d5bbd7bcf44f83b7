/*
 * Glide listener for the profile picture load: it reveals the owner activity's profile image once
 * a drawable is ready, and leaves the image as it was on failure.
 */
package app.login

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class LoginImageListener(private val owner: FacebookLoginHelper) : RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean,
    ) = false

    /**
     * Returning false lets Glide still put the drawable into its target, so the image only becomes
     * visible after a successful load.
     */
    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean,
    ) = false.also {
        owner.activity.binding.profileImage.visibility = View.VISIBLE
    }
}

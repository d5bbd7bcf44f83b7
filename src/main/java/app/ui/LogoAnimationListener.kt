/*
 * When the logo animation ends, hides the splash layout and shows the content layout; start and
 * repeat need no action.
 */
package app.ui

import android.view.View
import android.view.animation.Animation

class LogoAnimationListener(private val loader: BackgroundLoader) : Animation.AnimationListener {

    override fun onAnimationEnd(animation: Animation?) {
        loader.activity.binding.apply {
            // GONE also removes the splash from layout.
            splashLayout.visibility = View.GONE
            contentLayout.visibility = View.VISIBLE
            contentLayout.invalidate()
        }
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }

    override fun onAnimationStart(animation: Animation?) {
    }
}

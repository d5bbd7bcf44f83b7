/*
 * Plays the logo animation on the splash screen and loads a monthly background image from the
 * server into the activity's background view. The month comes from a calendar in the time zone
 * named by a string resource, shifted by the given offset. A failed load passes its offset to
 * OffsetRunnable. No load starts once the offset is below -6 or the current activity is finishing
 * or destroyed. LogoAnimationListener swaps the splash for the content when the logo animation
 * ends.
 */
package app.ui

import android.graphics.drawable.Drawable
import android.view.animation.AnimationUtils
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.magnetjoy.partytown.MainActivity
import com.magnetjoy.partytown.tw.fb.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class BackgroundLoader(val activity: MainActivity) {

    init {
        // Fill-before applies the animation's first frame before it runs, so the logo starts in
        // its opening pose; the listener reveals the content at the end.
        AnimationUtils.loadAnimation(activity, R.anim.logo).apply {
            isFillEnabled = true
            fillBefore = true
            setAnimationListener(LogoAnimationListener(this@BackgroundLoader))
            activity.binding.logoImage.animation = this
        }
        // The current month is requested first.
        loadBackground(0)
    }

    // Loads the background image of the month that lies the given number of months from now.
    fun loadBackground(offset: Int) {
        // Glide rejects loads for a destroyed activity. ActivityHolder.currentActivity must
        // already be assigned, because this check reads it outside the try.
        if (offset < -6 ||
            ActivityHolder.currentActivity.isFinishing ||
            ActivityHolder.currentActivity.isDestroyed
        ) return
        val calendar = Calendar.getInstance(TimeZone.getTimeZone(activity.getString(R.string.time_zone)))
        calendar.add(Calendar.MONTH, offset)
        // Calendar.add rolls the year, so offset -1 in January yields the previous year with month
        // 12; the formatter uses the calendar's zone so the month matches it.
        val url = activity.getString(R.string.host) +
                "static/image/appbg/" +
                SimpleDateFormat("yyyyMM", Locale.US).apply { timeZone = calendar.timeZone }.format(calendar.time) +
                ".jpg"
        try {
            // The image is cached on disk but kept out of memory, and the current drawable serves
            // as placeholder so the old background stays visible while the new one loads.
            val request = GlideApp.with(activity).asDrawable().load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(true)
                .placeholder(activity.binding.backgroundImage.drawable)
            request.optionalFitCenter()
                .addListener(
                    object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?, model: Any?, target: Target<Drawable>,
                            isFirstResource: Boolean
                        ) = false.also {
                            // A failed load hands this offset to OffsetRunnable, posted to the UI
                            // thread: Glide starts no new load from inside its callbacks.
                            // Returning false keeps Glide's default error handling.
                            activity.binding.backgroundImage.post(OffsetRunnable(this@BackgroundLoader, offset))
                        }

                        override fun onResourceReady(
                            resource: Drawable, model: Any, target: Target<Drawable>?,
                            dataSource: DataSource, isFirstResource: Boolean
                        ) = false
                    }
                )
                .into(activity.binding.backgroundImage)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

}

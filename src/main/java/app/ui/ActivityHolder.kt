/*
 * Process-wide holder of one Activity; reading it before assignment throws.
 */
package app.ui

import android.annotation.SuppressLint
import android.app.Activity

object ActivityHolder {
    @SuppressLint("StaticFieldLeak")
    lateinit var currentActivity: Activity
}

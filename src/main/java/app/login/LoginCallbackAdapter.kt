package app.login

import android.os.Bundle
import b.a.u
import com.facebook.AccessToken
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Sends the same analytics event names as loginCallback, so both login paths are counted together.
 */
internal class LoginCallbackAdapter(private val owner: FacebookLoginHelper) : u {
    override fun a() {
        owner.showLoginScreen()
        owner.activity.analyticsManager.analytics.logEvent("fbLoginCancel", Bundle())
    }

    override fun b(error: Exception) {
        owner.showLoginScreen()
        owner.activity.analyticsManager.analytics.logEvent("fbLoginFail", Bundle())
        FirebaseCrashlytics.getInstance().recordException(error)
    }

    override fun c(accessToken: AccessToken) {
        owner.startProfilePolling(accessToken)
        owner.activity.analyticsManager.analytics.logEvent("fbLoginSuccess", Bundle())
    }
}
